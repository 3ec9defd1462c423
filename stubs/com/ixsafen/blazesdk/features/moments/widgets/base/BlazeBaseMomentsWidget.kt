/*
 * Stand-in for the short-video SDK's moments widget base, absent from the tree together with the SDK's widget
 * view models, repositories, API client and database (see README). A plain view: it keeps the settings it is
 * initialized with and holds an empty list laid out by the subclass's layout manager and spacing. It loads no
 * moments and opens no player.
 */
package com.ixsafen.blazesdk.features.moments.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

abstract class BlazeBaseMomentsWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    abstract val widgetType: WidgetType
    internal abstract val itemDecoration: RecyclerView.ItemDecoration
    abstract val widgetLayoutManager: RecyclerView.LayoutManager

    lateinit var widgetLayout: BlazeWidgetLayout
        private set
    var widgetId: String? = null
        private set

    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        blazePlayerStyle: BlazeMomentsPlayerStyle,
        blazeMomentDataSourceType: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        widgetRemoteId: String?,
        shouldOrderWidgetByReadStatus: Boolean,
        widgetDelegate: BlazeWidgetDelegate?,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides>,
        onWidgetItemClickHandler: ((widgetId: String, itemId: String) -> BlazeWidgetItemClickHandlerState)?,
    ) {
        this.widgetLayout = widgetLayout
        this.widgetId = widgetId
        addView(RecyclerView(context).apply {
            layoutManager = widgetLayoutManager
            addItemDecoration(itemDecoration)
        })
    }
}
