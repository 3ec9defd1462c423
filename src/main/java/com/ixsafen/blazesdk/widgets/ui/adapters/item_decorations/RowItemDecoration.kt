/*
 * Sets the horizontal gaps between the items of a one-row widget, mirrored for right-to-left
 * layouts.
 */
package com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.extentions.isRtl
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * Spacing for a widget laid out in one horizontal row: neighbours are [BlazeWidgetLayout.horizontalItemsSpacing]
 * apart (half on each inner edge), while the row's outer edges keep the offsets they had.
 */
internal class RowItemDecoration(
    private val widgetLayout: BlazeWidgetLayout,
) : BaseWidgetItemDecoration(blazeWidgetLayout = widgetLayout) {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        try {
            val position = parent.getChildAdapterPosition(view)
            val lastPosition = (parent.adapter?.itemCount ?: 0) - 1
            val halfSpacing = widgetLayout.horizontalItemsSpacing.toPx / 2
            val start = if (position == 0) null else halfSpacing
            // If the spacing converts to 20 px, the first item gets 10 on its inner edge only,
            // middle items get 10 on both edges, and the last item gets 10 on its inner edge only;
            // a single item gets none.
            val end = if (position == lastPosition) null else halfSpacing
            // In RTL the first item sits on the right, so its untouched outer edge is the right one.
            if (parent.isRtl()) {
                start?.let { outRect.right = it }
                end?.let { outRect.left = it }
            } else {
                start?.let { outRect.left = it }
                end?.let { outRect.right = it }
            }
        } catch (throwable: Throwable) {
            // Any error is reported instead of thrown, so layout goes on with the offsets set so
            // far.
            BlazeSDK.globalThrowableCatcher.invoke(throwable, null)
        }
    }
}
