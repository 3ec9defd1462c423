/*
 * Reported by ad, interaction, moment and story props, next to audioState.
 */
package com.ixsafen.blazesdk.analytics.enums

/** How a playback action was made: a press on the screen or its release. */
enum class PlaybackActionMethod {
    PRESS,
    RELEASE,
}
