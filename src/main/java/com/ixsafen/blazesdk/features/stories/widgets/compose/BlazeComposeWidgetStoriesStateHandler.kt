package com.ixsafen.blazesdk.features.stories.widgets.compose

import android.view.View
import androidx.annotation.Keep
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * The state of a Compose stories widget (grid or row): the settings its native view is initialized with, and
 * that native view once made, so recompositions reuse the same view and its loaded stories. Remember one
 * handler per widget.
 */
@Keep
class BlazeComposeWidgetStoriesStateHandler @JvmOverloads constructor(
    val widgetId: String,
    val dataSource: BlazeDataSourceType,
    val storiesPlayerStyle: BlazeStoryPlayerStyle,
    val widgetStyle: BlazeWidgetLayout,
    val storiesDelegate: BlazeWidgetDelegate? = null,
) {
    /** The native widget view, set by the composable that first draws this handler. */
    var widgetNativeView: View? = null
}
