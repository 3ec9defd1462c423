/*
 * Converts colour strings that put alpha last into Android's colour ints, which put alpha first.
 */
package com.ixsafen.blazesdk.utils

internal object ColorUtils {
    /** The colour of an "#RRGGBBAA" string (alpha last), or of "#RRGGBB"; null when it names none. */
    fun rgbaToColorInt(rgba: String?): Int? {
        val hex = rgba?.trim()?.removePrefix("#") ?: return null
        return when (hex.length) {
            // Moves the last byte to the top, so "#11223344" gives 0x44112233.
            8 -> hex.toLongOrNull(16)?.let { (it ushr 8).toInt() or (it and 0xFF).toInt().shl(24) }
            // Six digits get full alpha.
            6 -> hex.toLongOrNull(16)?.let { (it or 0xFF000000).toInt() }
            else -> null
        }
    }
}
