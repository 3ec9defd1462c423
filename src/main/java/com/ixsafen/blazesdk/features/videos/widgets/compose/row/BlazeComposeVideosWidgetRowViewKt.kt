/*
 * Shows a native video row widget inside Compose. The public function only forwards to
 * CreateWidgetCompose, which reuses the row view stored on the state handler or creates and
 * initializes one and stores it there. The view is then wrapped in AndroidView with a factory that
 * returns the stored view and an update step that does nothing. When infinite scroll is on, the
 * caller's modifier is extended by widgetLayoutModifier using the view and the handler's layout.
 */
package com.ixsafen.blazesdk.features.videos.widgets.compose.row

import android.content.Context

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView

import com.ixsafen.blazesdk.features.videos.widgets.compose.BlazeComposeWidgetVideosStateHandler
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView
import com.ixsafen.blazesdk.widgets.ui.compose.widgetLayoutModifier

@Composable
@JvmOverloads
@Keep
fun BlazeComposeVideosWidgetRowView(
    modifier: Modifier,
    widgetVideosStateHandler: BlazeComposeWidgetVideosStateHandler,
    isInfiniteScroll: Boolean = false
) {
    // With the default isInfiniteScroll of false, the caller's modifier reaches AndroidView
    // unchanged.
    CreateWidgetCompose(modifier, widgetVideosStateHandler, isInfiniteScroll)
}

@Composable
internal fun CreateWidgetCompose(
    modifier: Modifier,
    widgetVideosStateHandler: BlazeComposeWidgetVideosStateHandler,
    isInfiniteScroll: Boolean
) {
    // Reuse the native view kept by the handler, or create and initialize a new one
    val widgetView = (widgetVideosStateHandler.widgetNativeView as? BlazeVideosWidgetRowView) ?: run {
        // The context is read only here, so a reused view keeps the context it was built with.
        val context = LocalContext.current

        val view = BlazeVideosWidgetRowView(context)
        // Stored before use, so the next composition finds it and skips creation and initWidget.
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

    // Only the infinite scroll path derives a modifier from the view and layout; for example,
    // isInfiniteScroll false passes the caller's modifier straight through.
    val finalModifier = if (isInfiniteScroll) {
        val widgetLayout = widgetVideosStateHandler.widgetLayout
        modifier.widgetLayoutModifier(widgetView, widgetLayout)
    } else {
        modifier
    }

    // Keyed on widgetView, so a new factory lambda appears only when the handler holds a different
    // view.
    val createRowView: (Context) -> BlazeVideosWidgetRowView = remember(widgetView) {
        { _ -> widgetView }
    }
    // Empty, so recomposition does not push handler changes into the native view.
    val update: (BlazeVideosWidgetRowView) -> Unit = remember { { _ -> } }

    AndroidView(
        factory = createRowView,
        modifier = finalModifier,
        update = update
    )
}
