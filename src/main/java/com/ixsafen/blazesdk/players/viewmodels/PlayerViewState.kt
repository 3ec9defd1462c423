/*
 * Closed set of player view states, from an optional initial item to an item that is ready.
 */
package com.ixsafen.blazesdk.players.viewmodels

import com.ixsafen.blazesdk.players.models.BlazePlayableItem

internal sealed class PlayerViewState {
    data class Initial(val playable: BlazePlayableItem?) : PlayerViewState()
    data class ReadyToPlay(val playable: BlazePlayableItem) : PlayerViewState()
    /**
     * By default, the UI starts at position zero and is not treated as already playing.
     */
    data class ReadyToPrepareUIFor(
        val playable: BlazePlayableItem,
        val startingPositionMS: Long = 0,
        val isAlreadyPlayingPlayable: Boolean = false,
    ) : PlayerViewState()
}
