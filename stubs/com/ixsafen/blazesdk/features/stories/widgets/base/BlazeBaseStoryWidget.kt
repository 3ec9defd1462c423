/*
 * Stand-in for the short-video SDK's stories widget base, absent from the tree together with the SDK's widget
 * view models, stories repository, API client and database (see README). A plain view: it keeps the settings it
 * is initialized with and holds an empty list laid out by the subclass's layout manager and spacing. It loads no
 * stories and opens no player.
 */
package com.ixsafen.blazesdk.features.stories.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

abstract class BlazeBaseStoryWidget(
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
        playerStyle: BlazeStoryPlayerStyle,
        dataSourceType: BlazeDataSourceType,
        widgetId: String?,
        widgetDelegate: BlazeWidgetDelegate?,
    ) {
        this.widgetLayout = widgetLayout
        this.widgetId = widgetId
        addView(RecyclerView(context).apply {
            layoutManager = widgetLayoutManager
            addItemDecoration(itemDecoration)
        })
    }
}
