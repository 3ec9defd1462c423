package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel

internal suspend fun ViewModelFlowCollector(
    fragment: PlayerFragment,
) {
    // Keeps the flow collected while the owner is at least started
    (fragment.viewModel as VideosPlayerViewModel).stateFlow
        .flowWithLifecycle(fragment.lifecycleOwner.lifecycle, Lifecycle.State.STARTED)
        .collect { }
}
