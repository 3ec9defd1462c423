/*
 * Stand-in for the short-video SDK's stories widget base, absent from the tree (see README). It keeps the settings
 * it is initialized with, registers the widget delegate for the widget's data-load events and has the widget's
 * view model load the stories of its data source (StoriesWidgetViewModel → StoriesRepositoryImpl → the API); the
 * loaded stories are drawn by WidgetListAdapter in a list laid out by the subclass's layout manager and spacing. A
 * tapped story opens the stories player on the widget's stories.
 */
package com.ixsafen.blazesdk.features.stories.widgets.base

import android.content.Context
import android.util.AttributeSet
import android.util.Size
import android.widget.FrameLayout
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.WidgetType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.models.ui.StoryModel
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.widgets.viewmodels.StoriesWidgetViewModel
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeViewType
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.adapters.WidgetListAdapter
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
        val list = RecyclerView(context).apply {
            layoutManager = widgetLayoutManager
            addItemDecoration(itemDecoration)
        }
        addView(list)
        if (widgetId == null) return
        val adapter = WidgetListAdapter(
            containerSizeProvider = { Size(list.width, list.height) },
            widgetLayout = widgetLayout,
            perItemStyleOverrides = emptyMap(),
            onWidgetClicked = { item, _ ->
                StoriesPlayerActivity.start(
                    context,
                    StoriesPlayerActivityArgs(
                        playerStyle, widgetId, widgetId, null, widgetType, PlayerSessionTracker(OriginTriggerType.WIDGET),
                        BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG, storyId = (item as StoryModel).id,
                    ),
                )
            },
            onWidgetDrew = { _, _, _, _, _ -> },
            accessibilityIdentifierPrefix = widgetId,
            viewType = if (widgetType == WidgetType.GRID) BlazeViewType.GRID_VIEW else BlazeViewType.ROW_VIEW,
            widgetId = widgetId,
        )
        list.adapter = adapter
        widgetDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[widgetId] = it }
        viewModel = StoriesWidgetViewModel(widgetId, dataSourceType, false).also { model ->
            model.storiesLiveData.observeForever { adapter.submitList(it.take(widgetLayout.maxDisplayItemsCount ?: it.size)) }
            model.viewModelScope.launch(Dispatchers.IO) { model.loadWidget() }
        }
    }
}
