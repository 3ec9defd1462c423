/*
 * Collects the view model's playback progress pairs and passes each one to
 * ProgressUpdateCollector; collectLatest cancels a handler that is still running when a newer
 * value arrives.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.flow.collectLatest

internal suspend fun ProgressFlowCollector(fragment: PlayerFragment) {
    val viewModel = fragment.viewModel

    viewModel.playbackState.progress.collectLatest { snapshot ->
        ProgressUpdateCollector(
            progress = snapshot,
            fragment = fragment
        )
    }
}
