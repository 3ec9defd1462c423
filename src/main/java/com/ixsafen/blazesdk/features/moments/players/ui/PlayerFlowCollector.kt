/*
 * Runs under FlowStartedCollector while the view is STARTED. Each player event gets a fresh
 * PlayerEventHandler. collectLatest cancels any handler still suspended when the next event
 * arrives.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsViewModel
import kotlinx.coroutines.flow.collectLatest

/** Collects the player events flow of the view model. */
internal class PlayerFlowCollector(val playerView: MomentsPlayerView) {

    suspend fun invokeSuspend() {
        (playerView.viewModel as MomentsViewModel).playerEvents.collectLatest { playerEvent ->
            PlayerEventHandler(playerView).invokeSuspend(playerEvent)
        }
    }
}
