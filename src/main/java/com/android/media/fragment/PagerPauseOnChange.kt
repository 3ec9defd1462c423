/*
 * Reacts to a pager change: when the paused flag is set it sends a pause event for the current
 * page, otherwise it only raises the resume flag.
 */
package com.android.media.fragment

import androidx.compose.foundation.pager.PagerState
import androidx.compose.runtime.MutableState
import com.android.media.vertical.VerticalVideoController

internal suspend fun pagerPauseOnChange(
    onEvent: (VerticalVideoController.VerticalVideoEvent, Int) -> Unit,
    pagerState: PagerState,
    pausedState: MutableState<Boolean>,
    resumeState: MutableState<Boolean>,
) {
    if (pausedState.value) {
        onEvent.invoke(
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_PAUSE,
            pagerState.currentPage
        )
    } else {
        resumeState.value = true
    }
}
