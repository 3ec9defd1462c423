/*
 * Media3's four player states use codes 1 to 4, and the SDK's own states continue from 5 to 9. The
 * two sets of codes never overlap, so a lookup by code finds at most one state.
 */
package com.ixsafen.blazesdk.players.models.enums

import androidx.media3.common.Player

/**
 * A player's state as the SDK reports it. The first four carry the Media3 player state they stand
 * for, so a state change from the player is found by its [code]; the others are the SDK's own.
 */
enum class PlaybackState(val code: Int) {
    STATE_INITIALIZED(Player.STATE_IDLE),
    STATE_BUFFERING(Player.STATE_BUFFERING),
    STATE_READY(Player.STATE_READY),
    STATE_ENDED(Player.STATE_ENDED),
    STATE_PLAYING(5),
    STATE_PAUSE(6),
    STATE_ERROR(7),
    STATE_NETWORK_ERROR(8),
    STATE_ASSETS_ERROR(9),
}
