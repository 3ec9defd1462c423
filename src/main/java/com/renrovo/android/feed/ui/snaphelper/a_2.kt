/*
 * Adds scroll and snap callbacks to a centring snap helper.
 */
package com.renrovo.android.feed.ui.snaphelper

import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/** Snaps a list's item to the centre and tells [listener] when it scrolls, when it snaps and which position it snapped. */
class a_2(private val listener: a_3) : LinearSnapHelper() {

    interface a_3 {
        fun onSnapPositionChange(position: Int)
        fun onScrolling()
        fun onSnap()
    }

    /**
     * Starts at NO_POSITION, so the first snap is always reported as a change.
     */
    private var snapPosition = RecyclerView.NO_POSITION

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val layoutManager = recyclerView.layoutManager ?: return
                val view = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(view)
                // onSnapPositionChange fires only on a new position, but onSnap fires every time
                // scrolling stops on a view.
                if (position != snapPosition) {
                    snapPosition = position
                    listener.onSnapPositionChange(position)
                }
                listener.onSnap()
            } else {
                // Reports every state other than idle, such as dragging, as scrolling.
                listener.onScrolling()
            }
        }
    }

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        super.attachToRecyclerView(recyclerView)
        // Removing first keeps a repeated attach to the same list from adding the listener twice.
        recyclerView?.removeOnScrollListener(scrollListener)
        recyclerView?.addOnScrollListener(scrollListener)
    }
}
