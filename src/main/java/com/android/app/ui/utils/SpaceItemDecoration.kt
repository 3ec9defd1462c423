/*
 * Gives every item, first and last included, the same four offsets, so neighbours are separated by
 * the sum of their facing sides: top 8 and bottom 8 leave 16 pixels between rows.
 */
package com.android.app.ui.utils

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the given space, in pixels, around each item of a list.
 */
class SpaceItemDecoration(
    private val left: Int = 0,
    private val top: Int = 0,
    private val right: Int = 0,
    private val bottom: Int = 0
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(left, top, right, bottom)
    }
}
