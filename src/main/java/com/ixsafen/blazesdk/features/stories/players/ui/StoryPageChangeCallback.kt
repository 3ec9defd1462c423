/*
 * Turns ViewPager2 scroll events into player state on the host fragment. Dragging calls
 * playCurrent(false) and records whether the move is a skip or a swipe, and settling blocks user
 * input. Idle restores input, then either runs a deferred page-selection action or calls
 * playCurrent(true). A page selection is handled at once when the pager is idle; otherwise it is
 * stored as pendingAction for the next idle event.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.viewpager2.widget.ViewPager2
import com.ixsafen.blazesdk.extentions.isIdle
import com.ixsafen.blazesdk.features.stories.players.viewmodels.DragState
import com.ixsafen.blazesdk.players.models.ExitReason

internal class StoryPageChangeCallback(
    private val host: StoriesPlayerFragment,
) : ViewPager2.OnPageChangeCallback() {

    override fun onPageScrollStateChanged(state: Int) {
        super.onPageScrollStateChanged(state)

        when (state) {
            ViewPager2.SCROLL_STATE_IDLE -> {
                host.viewModel.dragState = DragState.IDLE
                host.binding.blazeStoriesViewPager.isUserInputEnabled = true
                // A deferred selection takes the place of resuming playback here.
                if (host.pendingAction != null) {
                    (host.pendingAction)?.invoke()
                } else {
                    host.viewModel.playCurrent(true)
                }
            }
            ViewPager2.SCROLL_STATE_DRAGGING -> {
                host.viewModel.dragState = DragState.DRAGGING_VIEW_PAGER
                host.viewModel.playCurrent(false)
                // A fake drag is a programmatic drag, so it is recorded as SKIP, and a finger drag
                // counts as SWIPE_NEXT; onPageSelected reads this reason later.
                host.exitReason = if (host.binding.blazeStoriesViewPager.isFakeDragging) {
                    ExitReason.SKIP
                } else {
                    ExitReason.SWIPE_NEXT
                }
            }
            ViewPager2.SCROLL_STATE_SETTLING -> {
                host.binding.blazeStoriesViewPager.isUserInputEnabled = false
            }
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int,
    ) {
        super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        // Moving forward from page 2, position is 2 and the offset is positive, so the index
        // becomes 3 as soon as any of page 3 shows; at offset 0 the index is left unchanged.
        if (positionOffsetPixels > 0) {
            host.viewModel.updateCurrentIndex(position + 1)
        }
    }

    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        host.viewModel.updateCurrentIndex(position)
        // The deferred lambda captures position but reads exitReason only when it runs.
        if (host.binding?.blazeStoriesViewPager?.isIdle() == true) {
            host.handlePageSelected(position, host.exitReason)
        } else {
            // Deferred until the pager settles back to idle
            host.pendingAction = {
                host.handlePageSelected(position, host.exitReason)
            }
        }
    }
}
