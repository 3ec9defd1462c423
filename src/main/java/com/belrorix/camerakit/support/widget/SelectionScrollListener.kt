/*
 * Detects when a carousel scroll comes to rest and picks the child whose centre is closest to the
 * list's centre.
 */
package com.belrorix.camerakit.support.widget

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * When a scroll of the list settles, hands the child nearest its centre to [onSelected].
 */
internal class SelectionScrollListener(
    private var lastState: Int,
    private val onSelected: (View) -> Unit
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // Fires only on a change into IDLE, so repeated IDLE reports do not select twice; the
        // constructor's lastState seeds the first comparison.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && lastState != RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.childNearestCentre()?.let(onSelected)
        }
        lastState = newState
    }
}

internal fun RecyclerView.childNearestCentre(): View? {
    val centre = width / 2
    // Null when there are no children; on a tie, the earlier child wins.
    return (0 until childCount).map(::getChildAt).minByOrNull { Math.abs((it.left + it.right) / 2 - centre) }
}
