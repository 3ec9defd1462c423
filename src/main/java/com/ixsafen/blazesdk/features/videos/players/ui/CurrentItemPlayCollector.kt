/*
 * Shows the overlay of the pager's current page with the first three flags set, the fourth cleared
 * and replay enabled; without a pager controller nothing happens.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState

internal class CurrentItemPlayCollector(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        owner.pagerController?.applyOverlayVisibility(
            owner.binding.pager.currentItem,

            VideosOverlayVisibilityState(true, true, true, false).apply { shouldShowReplay = true },
        )
    }
}
