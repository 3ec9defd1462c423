package com.ixsafen.blazesdk.features.videos.widgets.compose

import android.view.View
import androidx.annotation.Keep
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemCustomMapping
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemStyleOverrides
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * The state of a Compose videos widget (grid or row): the settings its native view is initialized with, and
 * that native view once made, so recompositions reuse the same view and its loaded items. Remember one handler
 * per widget.
 */
@Keep
class BlazeComposeWidgetVideosStateHandler @JvmOverloads constructor(
    val widgetId: String,
    val widgetLayout: BlazeWidgetLayout,
    val playerStyle: BlazeVideosPlayerStyle,
    val dataSourceType: BlazeDataSourceType,
    val widgetDelegate: BlazeWidgetDelegate? = null,
    val cachingLevel: BlazeCachingLevel = BlazeCachingLevel.DEFAULT,
    val shouldOrderWidgetByReadStatus: Boolean = false,
    val perItemStyleOverrides: Map<BlazeWidgetItemCustomMapping, BlazeWidgetItemStyleOverrides> = emptyMap(),
    val onWidgetItemClickHandler: ((widgetId: String, itemId: String) -> BlazeWidgetItemClickHandlerState)? = null,
) {
    /** The native widget view, set by the composable that first draws this handler. */
    var widgetNativeView: View? = null
}
