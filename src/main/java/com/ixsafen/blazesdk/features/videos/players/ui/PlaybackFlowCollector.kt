package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspendable collector for overlay visibility state updates.
 *
 * This class collects flow values from the overlay state and delegates updates to an
 * [ItemUpdateCollector], which updates the current pager item.
 *
 * @param fragment The hosting player fragment
 * @see VideosPlayerViewModel.overlayStateView
 */
internal data class PlaybackFlowCollector(
    val fragment: PlayerFragment
) {

    /**
     * Collects and processes overlay state updates from the ViewModel flow.
     *
     * This method subscribes to changes from the ViewModel and delegates them to [ItemUpdateCollector] for page-specific handling.
     *
     * @param scope The coroutine scope to use for collection.
     */
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        viewModel.overlayStateView.collectLatest {
            // collectLatest cancels a still-running update when a newer overlay state arrives, so
            // only the newest state reaches the pager.
            with(ItemUpdateCollector(this@with)) {
                // Resolves to the ItemUpdateCollector's invoke with the emitted state.
                invoke(it)
            }
        }
    }
}
