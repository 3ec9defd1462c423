package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects playback states from the ViewModel and handles each of them.
 */
internal suspend fun PlayerFragment.PlayerEventCollector() {
    // collectLatest cancels the handler for an older state when a newer one arrives.
    viewModel.playbackStates.collectLatest { PlayerStateHandler(it) }
}
