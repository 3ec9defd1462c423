/*
 * Collects pairFlow until the calling coroutine ends; collectLatest cancels an unfinished update
 * when a newer pair arrives.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import kotlinx.coroutines.flow.collectLatest

internal class CollectFlowLambda(
    private val viewModel: VideosPlayerViewModel,
) {
    suspend operator fun invoke() {
        viewModel.pairFlow.collectLatest { pair ->
            ApplyPairUpdateLambda(viewModel).invoke(pair)
        }
    }
}
