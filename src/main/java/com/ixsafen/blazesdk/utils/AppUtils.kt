/*
 * Holds the Application that init hands over, readable from any thread, and parses colour strings
 * with a fallback.
 */
package com.ixsafen.blazesdk.utils

import android.app.Application

/** The hosting application, handed over by the startup initializer. */
internal object AppUtils {
    @Volatile
    var application: Application? = null
        private set

    fun init(application: Application) {
        this.application = application
    }
}

/** The colour a string such as "#RRGGBB" names, or [default] when it names none. */
internal fun parseColorOrDefault(color: String?, default: Int): Int? =
    try {
        // Null or blank strings give default; parseColor throws IllegalArgumentException for
        // unknown names or bad hex, which also yields default.
        if (color.isNullOrBlank()) default else android.graphics.Color.parseColor(color)
    } catch (e: IllegalArgumentException) {
        default
    }
