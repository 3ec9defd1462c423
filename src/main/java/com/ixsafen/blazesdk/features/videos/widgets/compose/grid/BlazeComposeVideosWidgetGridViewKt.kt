/*
 * Shows a native video grid widget inside Compose by wrapping it in AndroidView. The native view
 * lives on the state handler, so it is built and initialized only while the handler holds no grid
 * view, and later compositions reuse the same instance. The factory only hands back that stored
 * view, and the update step does nothing, so handler fields changed after the first initWidget
 * call do not reach the view.
 */
package com.ixsafen.blazesdk.features.videos.widgets.compose.grid

import android.content.Context

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.videos.widgets.compose.BlazeComposeWidgetVideosStateHandler
import com.ixsafen.blazesdk.features.videos.widgets.grid.BlazeVideosWidgetGridView

@Composable
@JvmOverloads
@Keep
fun BlazeComposeVideosWidgetGridView(
    modifier: Modifier,
    widgetVideosStateHandler: BlazeComposeWidgetVideosStateHandler
) {
    // Reuse the native view kept by the handler, or create and initialize a new one
    val widgetView = (widgetVideosStateHandler.widgetNativeView as? BlazeVideosWidgetGridView) ?: run {
        // The context is read only on this branch, so a reused view keeps the context it was first
        // created with.
        val context = LocalContext.current

        val view = BlazeVideosWidgetGridView(context)
        // Once stored, later compositions take the reuse branch above and skip creation and
        // initWidget.
        widgetVideosStateHandler.widgetNativeView = view

        view.initWidget(
            widgetVideosStateHandler.widgetLayout,
            widgetVideosStateHandler.playerStyle,
            widgetVideosStateHandler.dataSourceType,
            widgetVideosStateHandler.cachingLevel,
            widgetVideosStateHandler.widgetId,
            shouldOrderWidgetByReadStatus = widgetVideosStateHandler.shouldOrderWidgetByReadStatus,
            widgetDelegate = widgetVideosStateHandler.widgetDelegate,
            perItemStyleOverrides = widgetVideosStateHandler.perItemStyleOverrides,
            onWidgetItemClickHandler = widgetVideosStateHandler.onWidgetItemClickHandler
        )

        view
    }

    // Keyed on widgetView, so the factory lambda changes only when the handler yields a different
    // view instance.
    val createGridView: (Context) -> BlazeVideosWidgetGridView = remember(widgetView) {
        { _ -> widgetView }
    }
    // Left empty, so recomposition pushes no new state into the native view.
    val update: (BlazeVideosWidgetGridView) -> Unit = remember { { _ -> } }

    AndroidView(
        factory = createGridView,
        modifier = modifier,
        update = update,
    )
}
