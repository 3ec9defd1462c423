package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState

/**
 * Suspendable collector for overlay visibility state.
 *
 * This class collects flow values from the overlay visibility state and updates the overlay item
 * in the ViewPager.
 *
 * The collector:
 * - Checks if pager is in a valid state
 * - Updates the overlay item at the current position
 *
 * @param fragment The hosting player fragment
 * @see VideosPlayerViewModel.overlayStateView
 */
internal data class ItemUpdateCollector(
    val fragment: PlayerFragment
) {

    /**
     * Collects and processes overlay visibility state updates from the ViewModel flow.
     *
     * This method receives overlay state changes and updates the current item in the ViewPager
     * with the new overlay visibility configuration.
     *
     * @param state The overlay visibility state to apply
     */
    suspend operator fun invoke(state: VideosOverlayVisibilityState) {
        // Both the readiness check and the current item are read on every emission, so each state
        // applies to whichever page is showing at that moment.
        with(fragment) {
            // Until the pager is ready, emissions are dropped rather than queued; a later state
            // must carry the full visibility again.
            if (!isPagerReady()) return
            pagerController?.updateItem(binding.blazeVideosViewPager.currentItem, state)
        }
    }
}
