/*
 * Reports a progress pair as a non-impression update for whatever item is current at the moment of
 * the call.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import kotlin.Pair

class ApplyPairUpdateLambda(
    private val viewModel: VideosPlayerViewModel,
) {

    suspend operator fun invoke(pair: Pair<Long, Long>) {
        viewModel.trackVideoProgress(viewModel.currentItem(), pair, isImpression = false)
    }
}
