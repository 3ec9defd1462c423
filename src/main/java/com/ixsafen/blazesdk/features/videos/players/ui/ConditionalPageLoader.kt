/*
 * Forwards a new playback source to the pager controller for the page now shown, but only while
 * the owning fragment reports its player active; without a controller nothing happens.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel

internal class ConditionalPageLoader(private val owner: PlayerFragment) {

    suspend operator fun invoke(value: BasePlayerViewModel.PlaybackSource): Unit =
        with(owner.binding) {
            if (owner.isPlayerActive()) {
                owner.pagerController?.applyPlaybackSource(blazeVideosViewPager.currentItem, value)
            }
        }
}
