package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.viewmodels.IdleViewState
import com.ixsafen.blazesdk.players.viewmodels.LoadingViewState
import com.ixsafen.blazesdk.players.viewmodels.PlayerViewState
import com.ixsafen.blazesdk.players.viewmodels.ReadyViewState

/**
 * Maps each player view state to a fragment action; only ReadyViewState does anything, loading and
 * idle are ignored.
 */
internal class StateEventCollector(private val owner: PlayerFragment) {

    suspend fun emit(event: PlayerViewState) = when (event) {
        
        LoadingViewState -> {

        }
        
        IdleViewState -> {

        }
        
        ReadyViewState -> {
            owner.updateEndedWithReplay()
        }
    }
}
