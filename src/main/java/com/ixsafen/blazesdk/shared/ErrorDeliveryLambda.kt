/*
 * Passes the stored BlazeResult.Error to the callback each time it is invoked with a coroutine
 * scope.
 */
package com.ixsafen.blazesdk.shared

import com.ixsafen.blazesdk.shared.results.BlazeResult

import kotlinx.coroutines.CoroutineScope

internal class ErrorDeliveryLambda(
    private val callback: (BlazeResult<Unit>) -> Unit,
    private val error: BlazeResult.Error,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(error)
    }
}
