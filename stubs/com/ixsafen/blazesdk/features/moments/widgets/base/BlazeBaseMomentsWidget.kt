/*
 * Stand-in for the short-video SDK's moments widget base, absent from the tree (see README). It keeps the settings
 * it is initialized with, registers the widget delegate for the widget's data-load events and has the widget's
 * view model load the moments of its data source (MomentsWidgetViewModel → MomentsRepository → the API); the loaded
 * moments are drawn by WidgetListAdapter in a list laid out by the subclass's layout manager and spacing. A tapped
 * moment goes to the app's click handler; unless the app handles it, the moments player opens on the widget's moments.
 */
package com.ixsafen.blazesdk.features.moments.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerActivityArgs
import com.ixsafen.blazesdk.features.moments.models.ui.MomentModel
import com.ixsafen.blazesdk.features.moments.players.ui.MomentsPlayerActivity
import com.ixsafen.blazesdk.features.moments.widgets.viewmodels.MomentsWidgetViewModel
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.adapters.WidgetListAdapter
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
        val list = RecyclerView(context)
        val adapter = WidgetListAdapter(
            containerSizeProvider = { Size(list.width, list.height) },
            widgetLayout = widgetLayout,
            perItemStyleOverrides = perItemStyleOverrides,
            onWidgetClicked = { item, _ ->
                val momentId = (item as MomentModel).id
                if (onWidgetItemClickHandler?.invoke(widgetId, momentId) != BlazeWidgetItemClickHandlerState.HANDLED_BY_APP) {
                    MomentsPlayerActivity.start(
                        context,
                        MomentsPlayerActivityArgs(
                            blazePlayerStyle, widgetId, widgetId, null, widgetType, PlayerSessionTracker(OriginTriggerType.WIDGET),
                            BlazeMomentsAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG, momentId = momentId, cachingLevel = cachingLevel,
                        ),
                    )
                }
            },
            onWidgetDrew = { _, _, _, _, _ -> },
            accessibilityIdentifierPrefix = widgetId,
            viewType = if (widgetType == WidgetType.GRID) BlazeViewType.GRID_VIEW else BlazeViewType.ROW_VIEW,
            widgetId = widgetId,
        )
        addView(list.apply {
            layoutManager = widgetLayoutManager
            addItemDecoration(itemDecoration)
            this.adapter = adapter
        })
        widgetDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[widgetId] = it }
        viewModel = MomentsWidgetViewModel(widgetId, blazeMomentDataSourceType, shouldOrderWidgetByReadStatus).also { model ->
            model.momentsLiveData.observeForever { adapter.submitList(it.take(widgetLayout.maxDisplayItemsCount ?: it.size)) }
            model.viewModelScope.launch(Dispatchers.IO) { model.loadMoments() }
        }
    }
}
