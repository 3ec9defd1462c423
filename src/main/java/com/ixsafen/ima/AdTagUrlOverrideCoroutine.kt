/*
 * Asks the app delegate for a replacement ad tag URL, and returns null when no delegate is set.
 */
package com.ixsafen.ima

import android.util.Log

internal suspend fun overrideAdTagUrl(
    imaHandler: ImaHandler,
    delegateInfo: BlazeIMAAdRequestInformation,
): String? {
    return imaHandler.delegate?.let { delegate ->
        try {
            delegate.overrideAdTagUrl(delegateInfo)
        } catch (ex: Exception) {
            Log.e("BlazeIMA", "App side exception at overrideAdTagUrl", ex)
            // Logged, then rethrown so the caller sees the failure.
            throw ex
        }
    }
}
