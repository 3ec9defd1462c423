/*
 * Aligns a target item a fixed gap from the list's start, for both jumps and smooth scrolls. gap
 * is read at each call, so it can follow layout changes.
 */
package com.belrorix.camerakit.support.widget

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * A [LinearLayoutManager] that scrolls an item, at once or smoothly, to [gap] pixels from the start.
 */
internal class SmoothScrollerLinearLayoutManager(
    orientation: Int,
    reverseLayout: Boolean,
    private val context: Context,
    private val gap: () -> Int
) : LinearLayoutManager(context, orientation, reverseLayout) {

    override fun scrollToPosition(position: Int) = scrollToPositionWithOffset(position, gap())

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        startSmoothScroll(object : LinearSmoothScroller(context) {
            // snapPreference is ignored. With boxStart 0, gap 24 and viewStart 200, the result is
            // -176, which moves the view's start to 24.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int) =
                boxStart + gap() - viewStart
        }.apply { targetPosition = position })
    }
}
