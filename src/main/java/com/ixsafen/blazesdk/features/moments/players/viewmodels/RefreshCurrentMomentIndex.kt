/*
 * Reapplies the cached moments for the current entry, first pointing currentIndex at the pending
 * moment id when one is set.
 */
package com.ixsafen.blazesdk.features.moments.players.viewmodels

import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType

internal class RefreshCurrentMomentIndex(
    private val viewModel: MomentsPlayerViewModel,
    private val adsConfigType: BlazeMomentsAdsConfigType,
) {
    suspend fun run() {
        val cached = viewModel.momentsRepository.getMomentsForEntry(viewModel.currentEntryId())
            .toMutableList()
        // indexOfFirst gives -1 when the pending id is not in the cached list, and that -1 is
        // stored as is.
        viewModel.pendingMomentId?.let { id ->
            viewModel.currentIndex = cached.indexOfFirst { it.id == id }
        }
        MomentsPlayerViewModel.applyMoments(viewModel, cached, adsConfigType)
    }
}
