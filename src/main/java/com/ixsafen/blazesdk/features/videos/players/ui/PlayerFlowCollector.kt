package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Flow collector block in case of Blocked/enabled state changes.
 */
internal suspend fun PlayerFragment.PlayerFlowCollector() {
    // Only the latest block state is applied to the overlay.
    viewModel.blockStateFlow.collectLatest { BlockInteractionCollector(it) }
}
