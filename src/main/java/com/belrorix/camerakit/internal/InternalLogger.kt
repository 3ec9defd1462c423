package com.belrorix.camerakit.internal

import android.util.Log

/**
 * The camera kit's log, written to the Android log under the given tag.
 */
object InternalLogger {
    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
