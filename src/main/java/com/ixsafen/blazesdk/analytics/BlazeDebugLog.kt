/*
 * Writes debug messages to Logcat under the BlazeSDK tag.
 */
package com.ixsafen.blazesdk.analytics

import android.util.Log

internal inline fun blazeLog(message: () -> String) {
    Log.d("BlazeSDK", message())
}
