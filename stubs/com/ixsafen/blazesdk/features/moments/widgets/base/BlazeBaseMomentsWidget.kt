/*
 * Stand-in for the short-video SDK's moments widget base, absent from the tree (see README). It keeps the settings
 * it is initialized with, registers the widget delegate for the widget's data-load events and has the widget's
 * view model load the moments of its data source (MomentsWidgetViewModel → MomentsRepository → the API); it holds
 * an empty list laid out by the subclass's layout manager and spacing: it draws no items and opens no player.
 */
package com.ixsafen.blazesdk.features.moments.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.moments.widgets.viewmodels.MomentsWidgetViewModel
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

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
    internal var viewModel: MomentsWidgetViewModel? = null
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
        widgetDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[widgetId] = it }
        viewModel = MomentsWidgetViewModel(widgetId, blazeMomentDataSourceType, shouldOrderWidgetByReadStatus).also { model ->
            model.viewModelScope.launch(Dispatchers.IO) { model.loadMoments() }
        }
    }
}
