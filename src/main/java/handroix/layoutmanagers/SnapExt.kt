/*
 * Attaches snapping to a list and adds a scroll listener that finds the snapped view, turns it
 * into a position, and reports it only when it differs from the last report.
 */
package handroix.layoutmanagers

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

/**
 * Snaps this list with [snapHelper] and tells [listener] each time the snapped position changes:
 * while it scrolls when [notifyOnScroll], else once it settles.
 */
fun RecyclerView.a(snapHelper: SnapHelper, notifyOnScroll: Boolean, listener: OnSnapPositionChangeListener) {
    // Attaching a helper to a list that already has a fling listener throws, so an existing fling
    // listener is kept.
    if (onFlingListener == null) snapHelper.attachToRecyclerView(this)
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        // Starts at NO_POSITION, so the first snap found is always reported.
        private var position = RecyclerView.NO_POSITION

        private fun check(recyclerView: RecyclerView) {
            val layoutManager = recyclerView.layoutManager ?: return
            // Nothing is reported while the list has no layout manager or the helper finds no snap
            // view, for example when the list is empty.
            val view = snapHelper.findSnapView(layoutManager) ?: return
            val snapped = layoutManager.getPosition(view)
            if (snapped != position) {
                position = snapped
                listener.onSnapPositionChange(snapped)
            }
        }

        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            if (notifyOnScroll) check(recyclerView)
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (!notifyOnScroll && newState == RecyclerView.SCROLL_STATE_IDLE) check(recyclerView)
        }
    })
}
