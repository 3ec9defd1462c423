/*
 * Turns start and end overscroll into a haptic tick and closing the player, with SKIP or
 * SWIPE_NEXT as the exit reason.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import com.ixsafen.blazesdk.extentions.triggerHapticFeedback
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.utils.overscroll.OverscrollListener

internal class StoriesOverscrollListener(private val owner: StoriesPlayerFragment) :
    OverscrollListener {
    override fun onStartOverscroll() {
        // The ?. call skips the haptic feedback when context is null, but exitPlayer still runs.
        owner.binding.root.context?.triggerHapticFeedback()
        owner.exitPlayer(ExitReason.SKIP)
    }

    override fun onEndOverscroll() {
        owner.binding.root.context?.triggerHapticFeedback()
        owner.exitPlayer(ExitReason.SWIPE_NEXT)
    }
}
