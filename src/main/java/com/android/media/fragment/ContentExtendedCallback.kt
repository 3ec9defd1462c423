/*
 * No-argument callback that, when called, reports the content-extended event to the event handler
 * together with the pager's current page, read at call time.
 */
package com.android.media.fragment

import androidx.compose.foundation.pager.PagerState
import com.android.media.vertical.VerticalVideoController

internal class ContentExtendedCallback(
    private val onEvent: (VerticalVideoController.VerticalVideoEvent, Int) -> Unit,
    private val pagerState: PagerState,
) : () -> Unit {
    override fun invoke() {
        onEvent.invoke(
            VerticalVideoController.VerticalVideoEvent.VERTICAL_VIDEO_CONTENT_EXTENDED,
            pagerState.currentPage
        )
    }
}
