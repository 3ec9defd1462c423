/*
 * Video props report it under seek_type in their map.
 */
package com.ixsafen.blazesdk.analytics.enums

/** How the user sought: by dragging the seek bar or by a double tap. */
enum class SeekType {
    SEEK_BAR,
    DOUBLE_TAP,
}
