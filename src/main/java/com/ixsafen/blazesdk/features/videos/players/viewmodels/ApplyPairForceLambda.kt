/*
 * Reports a given item's progress pair to the view model as an impression; the item and the pair
 * may both be null.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import kotlin.Pair

internal class ApplyPairForceLambda(
    private val viewModel: VideosPlayerViewModel,
    private val playerModel: com.ixsafen.blazesdk.players.models.BlazePlayableItem?,
    private val pair: Pair<Long, Long>?,
) {
    suspend operator fun invoke() {
        viewModel.trackVideoProgress(playerModel, pair, isImpression = true)
    }
}
