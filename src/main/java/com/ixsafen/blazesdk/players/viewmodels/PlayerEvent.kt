/*
 * Root for player events; the one event shown carries a new playback state.
 */
package com.ixsafen.blazesdk.players.viewmodels

import com.ixsafen.blazesdk.players.models.enums.PlaybackState

internal abstract class PlayerEvent {
    data class PlayerStateChanged(val state: PlaybackState) : PlayerEvent()
}
