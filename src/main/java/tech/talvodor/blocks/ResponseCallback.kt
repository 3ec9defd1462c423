/*
 * Bridges OkHttp's asynchronous callback to a suspended coroutine, resuming it once with the
 * response or null.
 */
package tech.talvodor.blocks

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume

/**
 * Resumes an API call with its response, or with null when the request fails (no connection,
 * timeout, cancelled call).
 */
class ResponseCallback(private val continuation: CancellableContinuation<Response?>) : Callback {
    override fun onResponse(call: Call, response: Response) {
        // isActive skips resuming a continuation that was cancelled or already resumed.
        if (continuation.isActive) continuation.resume(response)
    }

    override fun onFailure(call: Call, e: IOException) {
        if (continuation.isActive) continuation.resume(null)
    }
}
