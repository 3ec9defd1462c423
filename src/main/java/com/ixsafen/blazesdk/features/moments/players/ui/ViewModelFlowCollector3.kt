/*
 * Forwards the view model's events to PrefetchEventCollector.instance only while the lifecycle is
 * at least STARTED; flowWithLifecycle stops collecting below that and restarts on return.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle

internal class ViewModelFlowCollector3(
    private val playerView: MomentsPlayerView,
) {
    suspend fun collectStarted() {
        playerView.viewModel.viewModelFlow
            .flowWithLifecycle(playerView.lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .collect(PrefetchEventCollector.instance)
    }
}
