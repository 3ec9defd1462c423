/*
 * Watches the view model's player state while the view is STARTED and prepares the UI for the
 * given playable.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.players.viewmodels.PlayerViewState
import kotlinx.coroutines.flow.collectLatest

internal suspend fun MomentsPlayerView.startedFlowBlock() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        // Only ReadyToPrepareUIFor triggers work here; Initial and ReadyToPlay states do nothing.
        viewModel.playerState.collectLatest { viewState ->
            when (viewState) {
                is PlayerViewState.Initial, is PlayerViewState.ReadyToPlay -> Unit
                is PlayerViewState.ReadyToPrepareUIFor -> {
                    prepareUi(viewState.playable)
                }
            }
        }
    }
}
