/*
 * Reported in ad, interaction, moment, story and video analytics props.
 */
package com.ixsafen.blazesdk.analytics.enums

/** The audio state the viewer switched to. */
enum class AudioState {
    MUTE,
    UNMUTE,
}
