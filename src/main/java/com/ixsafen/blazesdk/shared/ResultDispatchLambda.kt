package com.ixsafen.blazesdk.shared

import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorResult
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.utils.managers.GeoLocationManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ResultDispatchLambda(
    private val key: String,
    private val callback: (BlazeResult<Unit>) -> Unit,
) : suspend () -> Unit {
    override suspend fun invoke() {
        // The when lists only BlazeInternalRemoteResponseSuccess and ErrorResult, so adding another subtype of the
        // returned type breaks compilation here until it is mapped.
        val result: BlazeResult<Unit> = when (val p = GeoLocationManager.setGeoLocation(key)) {
            is BlazeInternalRemoteResponseSuccess -> BlazeResult.Success(Unit)
            is ErrorResult -> BlazeResult.Error(message = p.message, code = p.code, exception = p.cause)
        }
        // The callback always runs on the main dispatcher, whichever dispatcher invoke was called
        // on.
        withContext(Dispatchers.Main) {
            callback(result)
        }
    }
}
