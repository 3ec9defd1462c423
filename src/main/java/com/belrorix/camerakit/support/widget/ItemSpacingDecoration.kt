/*
 * Sets horizontal offsets for each carousel item, splitting itemSpacing evenly between the two
 * neighbours of each gap.
 */
package com.belrorix.camerakit.support.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Puts [itemSpacing] between the carousel's items and [sidePadding] before the first and after the last.
 */
internal class ItemSpacingDecoration(private val itemSpacing: Int, private val sidePadding: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With one item, both edges get sidePadding. With itemSpacing 20, each inner edge gets 10,
        // so neighbours sit 20 apart; an odd spacing such as 21 loses a pixel to integer division.
        outRect.left = if (position == 0) sidePadding else itemSpacing / 2
        outRect.right = if (position == state.itemCount - 1) sidePadding else itemSpacing / 2
    }
}
