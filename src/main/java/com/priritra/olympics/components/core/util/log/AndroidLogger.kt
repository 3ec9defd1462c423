/*
 * Sends each Logger2 call to Android's Log class under one fixed tag. The caller's tag goes into
 * the message text as "tag: msg", and a null msg prints as "null".
 */
package com.priritra.olympics.components.core.util.log

import android.util.Log

internal class AndroidLogger : Logger2 {

    override fun verbose(tag: String, msg: String) {
        Log.v(TAG, "$tag: $msg")
    }

    override fun wtf(tag: String, msg: String?, tr: Throwable?) {
        Log.wtf(TAG, "$tag: $msg", tr)
    }

    override fun debug(tag: String, msg: String, tr: Throwable?) {
        Log.d(TAG, "$tag: $msg", tr)
    }

    override fun error(tag: String, msg: String?, tr: Throwable?) {
        Log.e(TAG, "$tag: $msg", tr)
    }

    override fun info(tag: String, msg: String?, tr: Throwable?) {
        Log.i(TAG, "$tag: $msg", tr)
    }

    override fun warn(tag: String, msg: String?, tr: Throwable?) {
        Log.w(TAG, "$tag: $msg", tr)
    }

    companion object {
        /**
         * Every entry from this class shares this tag, so filtering logcat on it shows all of
         * them.
         */
        private const val TAG = "OlympicsResultsSDK"
    }
}
