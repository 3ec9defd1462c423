/*
 * Row form of the base videos widget, tagged as the ROW widget type. It lays items out in one
 * horizontal scrolling line. The layout manager and the row decoration are created lazily, and the
 * decoration keeps the widgetLayout seen on first access.
 */
package com.ixsafen.blazesdk.features.videos.widgets.row

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.videos.widgets.base.BlazeBaseVideosWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.RowItemDecoration

/**
 * `BlazeVideosWidgetRowView` is a widget that displays videos in a row layout.
 */
class BlazeVideosWidgetRowView @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseVideosWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.ROW

    override val widgetLayoutManager: LinearLayoutManager by lazy {
        // Horizontal with reverseLayout false, so items follow in adapter order along a single
        // sideways line.
        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    }

    override val itemDecoration: RowItemDecoration by lazy {
        // Built once from widgetLayout on first access; later layout changes do not rebuild it.
        RowItemDecoration(widgetLayout)
    }
}
