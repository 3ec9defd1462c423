/*
 * Sends each playback source to the page controller for the pager's current page. When the view is
 * not ready, or there is no controller, the value is skipped.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.players.viewmodels.BasePlayerViewModel

fun PlayerStateCollector(owner: MomentsPlayerView): suspend (BasePlayerViewModel.PlaybackSource) -> Unit = { state: BasePlayerViewModel.PlaybackSource ->
    val binding = owner.binding
    if (owner.isViewReady()) {
        owner.pageController?.updatePlaybackSource(
            binding.viewPager.currentItem,
            state
        )
    }
}
