/*
 * Feeds each moments list to MomentsListCollector; collectLatest cancels a still-running emit once
 * a newer list arrives.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import kotlinx.coroutines.flow.collectLatest

internal class MomentsStateCollector(
    private val playerView: MomentsPlayerView
) {
    suspend fun collectMoments() {
        val flow = playerView.viewModel.moments
        flow.collectLatest(MomentsListCollector(playerView)::emit)
    }
}
