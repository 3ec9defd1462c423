/*
 * Wraps a suspend call that yields a Retrofit response and turns it into a single
 * BlazeInternalResult. Each outcome gets its own result type: a null response, success, each
 * status the SDK tells apart, and each kind of exception.
 */
package com.ixsafen.blazesdk.networking.response_handlers

import com.google.gson.JsonParseException
import com.ixsafen.blazesdk.shared.results.BadRequestHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeInternalResult
import com.ixsafen.blazesdk.shared.results.ForbiddenHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.HttpErrorRemote
import com.ixsafen.blazesdk.shared.results.NetworkErrorRemote
import com.ixsafen.blazesdk.shared.results.NotFoundHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.NullResponseErrorRemote
import com.ixsafen.blazesdk.shared.results.ParsingErrorRemote
import com.ixsafen.blazesdk.shared.results.ServiceUnavailableHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.TimeoutErrorRemote
import com.ixsafen.blazesdk.shared.results.UnauthorizedHttpErrorRemote
import com.ixsafen.blazesdk.shared.results.UnknownErrorRemote
import com.ixsafen.blazesdk.shared.results.UnprocessableEntityHttpErrorRemote
import java.io.IOException
import java.net.SocketTimeoutException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.Response

/**
 * Runs one API call and turns its outcome into a result: the body on a 2xx answer, a typed error
 * for each HTTP status the SDK tells apart, and network, timeout and parsing failures.
 */
internal object ResponseHandler {

    suspend fun safeApiCall(call: suspend () -> Response<*>?): BlazeInternalResult = try {
        val response = call()
        // A null response means the call ran against a service that is not built yet, so it is
        // reported as not initialised rather than as an HTTP error.
        if (response == null) {
            NullResponseErrorRemote(message = "API not initialised")
        } else if (response.isSuccessful) {
            BlazeInternalRemoteResponseSuccess(response.body())
        } else {
            val code = response.code()
            // The error body's text is used first and the HTTP reason phrase only when there is no
            // error body. OkHttp's string() reads and closes the body, so it can be read only
            // once.
            val message = response.errorBody()?.string() ?: response.message()
            // Example: a 429 has no branch of its own, so it becomes a plain HttpErrorRemote that
            // carries 429 and the message.
            when (code) {
                400 -> BadRequestHttpErrorRemote(code, message)
                401 -> UnauthorizedHttpErrorRemote(code, message)
                403 -> ForbiddenHttpErrorRemote(code, message)
                404 -> NotFoundHttpErrorRemote(code, message)
                422 -> UnprocessableEntityHttpErrorRemote(code, message)
                503 -> ServiceUnavailableHttpErrorRemote(code, message)
                else -> HttpErrorRemote(code, message)
            }
        }
    } catch (e: CancellationException) {
        // Cancellation is rethrown so the calling coroutine still cancels instead of receiving an
        // error result.
        throw e
    } catch (e: SocketTimeoutException) {
        // This catch must stay above IOException, because SocketTimeoutException is a subclass of
        // it; otherwise timeouts would be reported as network errors.
        TimeoutErrorRemote(e.message, e)
    } catch (e: IOException) {
        NetworkErrorRemote(e.message, e)
    } catch (e: JsonParseException) {
        // Raised when Gson cannot convert the body; the code is null because no HTTP status
        // applies.
        ParsingErrorRemote(null, e.message, e)
    } catch (e: Exception) {
        UnknownErrorRemote(null, e.message, e)
    }
}
