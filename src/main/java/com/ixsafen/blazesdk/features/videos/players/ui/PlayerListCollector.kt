package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.flow.collectLatest

/**
 * Collects playlist updates from the ViewModel and submits them to the adapter.
 */
internal suspend fun PlayerFragment.PlayerListCollector() {
    // A newer playlist cancels an unfinished submission of the previous one.
    viewModel.playablesFlow.collectLatest { PlayerListSubmitter(it) }
}
