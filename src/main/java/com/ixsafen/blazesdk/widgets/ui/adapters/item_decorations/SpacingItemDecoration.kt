/*
 * Adds spacing between grid cells by giving each item half of the horizontal and vertical spacing
 * on its inner sides, so two neighbours together leave a full gap while outer edges keep the
 * offsets already in the rect. Column and row come from the adapter position and updatedColumns,
 * with the horizontal sides mirrored for right-to-left layouts.
 */
package com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.extentions.isRtl
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

internal class SpacingItemDecoration(
    private val widgetLayout: BlazeWidgetLayout,
) : BaseWidgetItemDecoration(blazeWidgetLayout = widgetLayout) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        try {
            // With 3 columns, position 4 gives column 1 and row 1, a middle cell that gets half
            // spacing on every side.
            val column = parent.getChildAdapterPosition(view) % widgetLayout.updatedColumns
            val row = parent.getChildAdapterPosition(view) / widgetLayout.updatedColumns
            if (parent.isRtl()) {
                outRect.right = if (column == 0) outRect.right else widgetLayout.horizontalItemsSpacing.toPx / 2
                outRect.left =
                    if (column == widgetLayout.updatedColumns - 1) outRect.left else widgetLayout.horizontalItemsSpacing.toPx / 2
            } else {
                outRect.left = if (column == 0) outRect.left else widgetLayout.horizontalItemsSpacing.toPx / 2
                outRect.right =
                    if (column == widgetLayout.updatedColumns - 1) outRect.right else widgetLayout.horizontalItemsSpacing.toPx / 2
            }
            // A single row matches this first branch, so it only gets a bottom offset.
            if (row == 0) {
                // Top row
                outRect.bottom = widgetLayout.verticalItemsSpacing.toPx / 2
            } else if (row ==
                (
                    parent.adapter?.let {
                        // Last row index: 10 items in 3 columns gives ceil(10/3) - 1 = 3; with no
                        // adapter it is 0.
                        Math.ceil(it.itemCount.toDouble() / widgetLayout.updatedColumns.toDouble()).toInt() - 1
                    } ?: 0
                )
            ) {
                // Bottom row
                outRect.top = widgetLayout.verticalItemsSpacing.toPx / 2
            } else {
                // Middle rows
                outRect.top = widgetLayout.verticalItemsSpacing.toPx / 2
                outRect.bottom = widgetLayout.verticalItemsSpacing.toPx / 2
            }
        } catch (throwable: Throwable) {
            // Any exception thrown while computing offsets is passed to the global catcher and not
            // rethrown, leaving the rect as set so far.
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }
}
