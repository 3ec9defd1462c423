/*
 * Grid form of the base videos widget, tagged as the GRID widget type. Its spacing decoration and
 * grid layout manager are both built lazily from widgetLayout on first access. Whatever
 * widgetLayout holds at that moment stays fixed for the life of the view.
 */
package com.ixsafen.blazesdk.features.videos.widgets.grid

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.Keep
import androidx.recyclerview.widget.GridLayoutManager
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.features.videos.widgets.base.BlazeBaseVideosWidget
import com.ixsafen.blazesdk.widgets.ui.adapters.item_decorations.SpacingItemDecoration

/**
 * `BlazeVideosWidgetGridView` is a widget that displays videos in a grid layout.
 */
class BlazeVideosWidgetGridView @Keep @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : BlazeBaseVideosWidget(context, attrs, defStyleAttr, defStyleRes) {

    override val widgetType: WidgetType = WidgetType.GRID

    /**
     * The decoration gets the widgetLayout object as it stands on first access.
     */
    override val itemDecoration: SpacingItemDecoration by lazy {
        SpacingItemDecoration(widgetLayout)
    }

    override val widgetLayoutManager: GridLayoutManager by lazy {
        // The column count is copied in once, so later changes to updatedColumns do not reach this
        // manager.
        GridLayoutManager(context, widgetLayout.updatedColumns)
    }
}
