/*
 * Obtains custom IMA SDK settings from the app delegate, or null when no delegate is set; delegate
 * exceptions are logged and rethrown to the caller.
 */
package com.ixsafen.ima

import android.util.Log

import com.google.ads.interactivemedia.v3.api.ImaSdkSettings

internal suspend fun customImaSettings(
    imaHandler: ImaHandler,
    delegateInfo: BlazeIMAAdRequestInformation,
): ImaSdkSettings? {
    return imaHandler.delegate?.let { delegate ->
        try {
            delegate.customIMASettings(delegateInfo)
        } catch (ex: Exception) {
            Log.e("BlazeIMA", "App side exception at customIMASettings", ex)
            throw ex
        }
    }
}
