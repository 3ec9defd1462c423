/*
 * Stand-in for the short-video SDK's stories widget base, absent from the tree (see README). It keeps the settings
 * it is initialized with, registers the widget delegate for the widget's data-load events and has the widget's
 * view model load the stories of its data source (StoriesWidgetViewModel → StoriesRepositoryImpl → the API); it
 * holds an empty list laid out by the subclass's layout manager and spacing: it draws no items and opens no player.
 */
package com.ixsafen.blazesdk.features.stories.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.features.stories.widgets.viewmodels.StoriesWidgetViewModel
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    var viewModel: StoriesWidgetViewModel? = null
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
        if (widgetId == null) return
        widgetDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[widgetId] = it }
        viewModel = StoriesWidgetViewModel(widgetId, dataSourceType, false).also { model ->
            model.viewModelScope.launch(Dispatchers.IO) { model.loadWidget() }
        }
    }
}
