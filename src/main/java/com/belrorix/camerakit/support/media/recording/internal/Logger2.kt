package com.belrorix.camerakit.support.media.recording.internal

import android.util.Log

/**
 * The recording's log, written to the Android log under [tag]; each message names the track it concerns.
 */
class Logger2(private val tag: String, private val track: MediaTrackConfig? = null) {

    fun verbose(message: () -> String) {
        if (Log.isLoggable(tag, Log.VERBOSE)) Log.v(tag, text(message()))
    }

    fun debug(message: String) {
        Log.d(tag, text(message))
    }

    fun log(format: String, vararg args: Any?) {
        Log.d(tag, text(String.format(format, *args)))
    }

    private fun text(message: String) = if (track == null) message else "$track $message"

    companion object {
        @JvmStatic
        fun warn(format: String, args: Array<Any?>) {
            Log.w("Recording", String.format(format, *args))
        }
    }
}
