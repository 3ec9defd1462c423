/*
 * For each caption cue emitted, the cue itself is ignored. When the view is ready, it refreshes
 * both the captions and the captions overlay of the view pager's current page.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.closed_captions.models.ui.CaptionCue

fun CaptionsCollector(owner: MomentsPlayerView): suspend (CaptionCue) -> Unit = { _: CaptionCue ->
    if (owner.isViewReady()) {
        owner.pageController?.updateCaptions(
            owner.binding.viewPager.currentItem
        )
        owner.pageController?.updateCaptionsOverlay(
            owner.binding.viewPager.currentItem
        )
    }
}
