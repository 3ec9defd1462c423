/*
 * Sets up a videos widget view and opens the full-screen videos player when the SDK is left to
 * handle a tapped item. initWidget must run before any tap: it stores the player style, registers
 * the delegate, builds the view model, hands it to the base widget and starts the first load.
 * openPlayer then uses the widget id and style kept from that setup.
 */
package com.ixsafen.blazesdk.features.videos.widgets.base

import android.content.Context
import android.util.AttributeSet
import androidx.lifecycle.viewModelScope
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerActivityArgs
import com.ixsafen.blazesdk.features.videos.models.ui.MinimizedState
import com.ixsafen.blazesdk.features.videos.models.ui.VideoModel
import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.videos.widgets.viewmodels.VideosWidgetViewModel
import com.ixsafen.blazesdk.players.BlazePlayerEventDispatcher
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.contracts.WidgetLayoutTransformer
import com.ixsafen.blazesdk.widgets.ui.BlazeBaseWidget
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * A videos widget: registers the widget delegate for its data-load events and has its view model load the videos
 * of its data source (VideosWidgetViewModel → VideosRepository → the API).
 */
abstract class BlazeBaseVideosWidget(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int,
    defStyleRes: Int,
) : BlazeBaseWidget(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Null until initWidget runs; openPlayer then falls back to the base style.
     */
    var playerStyle: BlazeVideosPlayerStyle? = null
        private set

    fun initWidget(
        widgetLayout: BlazeWidgetLayout,
        playerStyle: BlazeVideosPlayerStyle,
        dataSourceType: BlazeDataSourceType,
        cachingLevel: BlazeCachingLevel,
        widgetId: String,
        shouldOrderWidgetByReadStatus: Boolean = false,
        widgetDelegate: BlazeWidgetDelegate? = null,
        perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
        onWidgetItemClickHandler: ((widgetId: String, itemId: String) -> BlazeWidgetItemClickHandlerState)? = null,
    ) {
        this.playerStyle = playerStyle
        // The delegate goes into the dispatcher's shared map under the widget id, where player
        // events such as dispatchPlayerExit look it up by broadcaster id; a later widget with the
        // same id replaces it, and a null delegate leaves any earlier entry for that id in place.
        widgetDelegate?.let { BlazePlayerEventDispatcher.widgetDelegates[widgetId] = it }
        val model = VideosWidgetViewModel(widgetId, dataSourceType, shouldOrderWidgetByReadStatus, onWidgetItemClickHandler)
        setUpWidget(widgetLayout, widgetId, dataSourceType, model, perItemStyleOverrides)
        // The load starts only after setUpWidget has the model, on the IO dispatcher and in the
        // view model's scope, so clearing the model cancels it.
        model.viewModelScope.launch(Dispatchers.IO) { model.loadVideos() }
    }

    /** A tapped video the app leaves to the SDK opens the videos player on the row's videos, at that video. */
    override fun openPlayer(item: WidgetLayoutTransformer) {
        // Without a widget id, a tap opens nothing.
        val id = widgetId ?: return
        val style = playerStyle ?: BlazeVideosPlayerStyle.base()
        // The player opens in standalone full screen under the widget's id, tracked as a
        // widget-triggered session, with the first available ads config; videoId is null for an
        // item that is not a VideoModel.
        VideosPlayerActivity.startVideosPlayer(context, VideosPlayerActivityArgs(
            VideoPlayerMode.StandaloneFullscreen(style, MinimizedState), id, id, null, widgetType,
            PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeVideosAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            videoId = (item as? VideoModel)?.id,
        ))
    }
}
