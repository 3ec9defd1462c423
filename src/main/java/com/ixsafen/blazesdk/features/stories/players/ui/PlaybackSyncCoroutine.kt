/*
 * Asks the pager controller to load a page from the pager's current item in the given direction,
 * and does nothing when isPlaybackReady is false.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

internal suspend fun StoriesPlayerFragment.syncPlayback(forward: Boolean) {
    if (!isPlaybackReady()) return

    pagerController?.loadPage(
        forward = forward,
        offset = binding.viewPager.currentItem,
    )
}
