/*
 * Video props pair it with seekType and the from and to positions.
 */
package com.ixsafen.blazesdk.analytics.enums

/** Which way the viewer seeked. */
enum class SeekDirection {
    FORWARD,
    BACKWARD,
}
