/*
 * Passes a BlazeResult.Success carrying Unit to the stored callback each time it is invoked with a
 * coroutine scope.
 */
package com.ixsafen.blazesdk.shared

import com.ixsafen.blazesdk.shared.results.BlazeResult

import kotlinx.coroutines.CoroutineScope

internal class SuccessDeliveryLambda(
    private val callback: (BlazeResult<Unit>) -> Unit,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        callback(BlazeResult.Success(Unit))
    }
}
