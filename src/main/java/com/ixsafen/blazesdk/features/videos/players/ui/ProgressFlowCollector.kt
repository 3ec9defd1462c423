package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProgressFlowCollector(collectPlayer: PlayerFragment) {
    val viewModel = collectPlayer.viewModel

    // collectLatest cancels a slow update when a newer position arrives, so only the latest
    // snapshot is applied.
    viewModel.playbackState.progress.collectLatest { snapshot ->
        ProgressUpdateCollector(
            progress = snapshot,
            collectPlayer = collectPlayer
        )
    }
}
