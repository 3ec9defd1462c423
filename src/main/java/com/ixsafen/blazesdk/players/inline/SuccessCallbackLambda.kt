package com.ixsafen.blazesdk.players.inline

import com.ixsafen.blazesdk.shared.results.BlazeResult
import kotlinx.coroutines.CoroutineScope

/**
 * Coroutine body that reports a successful result to the optional callback.
 */
internal class SuccessCallbackLambda(private val callback: ((BlazeResult<Unit>) -> Unit)?) : suspend (CoroutineScope) -> Unit {

    /**
     * Reports success whenever the body runs; a null callback makes it a no-op.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        callback?.invoke(BlazeResult.Success(Unit))
    }
}
