/*
 * Position callback that seeks the controller state to the given position and only afterwards
 * sends a resume event for the pager's current page, read at call time.
 */
package com.android.media.fragment

import androidx.compose.foundation.pager.PagerState
import com.android.media.vertical.VerticalVideoController

internal class SeekAndResume(
    private val state: ControllerState,
    private val onEvent: (VerticalVideoController.VerticalVideoEvent, Int) -> Unit,
    private val pagerState: PagerState,
) : (Long) -> Unit {
    override fun invoke(position: Long) {
        state.seek(position)
        onEvent.invoke(
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_RESUME,
            pagerState.currentPage
        )
    }
}
