/*
 * Holds whether playback is running and whether the play button accepts input.
 */
package com.ixsafen.blazesdk.players.viewmodels

internal data class PlayerPlayButtonState(
    val isPlaying: Boolean,
    val isUserInteractionEnabled: Boolean,
)
