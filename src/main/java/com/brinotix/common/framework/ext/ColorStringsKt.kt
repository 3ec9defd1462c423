/*
 * Converts color strings: reorders the alpha in nine-character hex strings, and parses strings
 * into a Compose Color or a packed ARGB int, giving null when Android's parser throws.
 */
package com.brinotix.common.framework.ext

import androidx.compose.ui.graphics.Color

// Moves the alpha of a "#RRGGBBAA" string to the front ("#AARRGGBB").
fun String.argb(): String {
    // Any other length, or a missing leading '#', returns the string unchanged.
    return if (length == 9 && startsWith("#")) {
        val rgb = substring(1, 7)
        val alpha = substring(7, 9)
        "#$alpha$rgb"
    } else {
        this
    }
}

fun String.parseAsColorOrNull(): Color? {
    return try {
        Color(android.graphics.Color.parseColor(this))
    } catch (_: Exception) {
        null
    }
}

fun String.parseAsColorResOrNull(): Int? {
    return try {
        android.graphics.Color.parseColor(this)
    } catch (_: Exception) {
        null
    }
}
