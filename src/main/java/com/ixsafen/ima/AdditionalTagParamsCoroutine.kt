/*
 * Fetches extra ad tag query parameters from the app delegate, and logs and rethrows any exception
 * it throws.
 */
package com.ixsafen.ima

import android.util.Log

internal suspend fun additionalTagParams(
    imaHandler: ImaHandler,
    delegateInfo: BlazeIMAAdRequestInformation,
): Map<String, String> {
    // With no delegate, the result is an empty map rather than null.
    return imaHandler.delegate?.let { delegate ->
        try {
            delegate.additionalIMATagQueryParams(delegateInfo)
        } catch (ex: Exception) {
            Log.e("BlazeIMA", "App side exception at additionalIMATagQueryParams", ex)
            throw ex
        }
    } ?: emptyMap()
}
