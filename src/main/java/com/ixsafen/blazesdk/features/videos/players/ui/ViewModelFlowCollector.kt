package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel

internal suspend fun ViewModelFlowCollector(
    collectPlayer: PlayerFragment,
) {
    // Keeps the flow collected while the owner is at least started
    (collectPlayer.viewModel as VideosPlayerViewModel).stateFlow
        .flowWithLifecycle(collectPlayer.lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { }
}
