/*
 * Reacts to player actions by matching them against singleton view-state instances, and only the
 * ready state has an effect.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.viewmodels.IdleViewState
import com.ixsafen.blazesdk.players.viewmodels.LoadingViewState
import com.ixsafen.blazesdk.players.viewmodels.PlayerAction
import com.ixsafen.blazesdk.players.viewmodels.ReadyViewState

internal class StateEventCollector(private val owner: PlayerFragment) {

    suspend fun emit(event: PlayerAction) = when (event) {
        
        // Loading and idle states are matched explicitly but do nothing, as does any other action
        // through the else branch.
        LoadingViewState.INSTANCE -> {

        }
        
        IdleViewState.INSTANCE -> {

        }
        
        ReadyViewState.INSTANCE -> {
            owner.updateEndedWithReplay()
        }

        else -> {}
    }
}
