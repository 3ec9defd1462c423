package com.ixsafen.blazesdk.features.moments.widgets.compose.row

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView
import com.ixsafen.blazesdk.widgets.ui.compose.widgetLayoutModifier

/**
 * A composable function that displays a Blaze widget row.
 *
 * This function utilizes the provided [BlazeComposeWidgetMomentsStateHandler] to manage the state
 * of the widget.
 *
 * @param modifier The [Modifier] to be applied to the widget.
 * @param useFillMaxSize Whether to fill the maximum size of the composable.
 * @param widgetMomentsStateHandler The [BlazeComposeWidgetMomentsStateHandler] that manages the
 * widget's state and interactions.
 */
@Keep
@Composable
@JvmOverloads
fun BlazeComposeMomentsWidgetRowView(
    modifier: Modifier,
    widgetMomentsStateHandler: BlazeComposeWidgetMomentsStateHandler,
    useFillMaxSize: Boolean = false,
) {
    // The public entry point forwards to a private composable and adds nothing of its own.
    CreateWidgetCompose(modifier, widgetMomentsStateHandler, useFillMaxSize)
}

/**
 * Mirrors the grid version: one native view per handler, created lazily and kept for reuse across
 * recompositions.
 */
@Composable
private fun CreateWidgetCompose(
    modifier: Modifier,
    widgetMomentsStateHandler: BlazeComposeWidgetMomentsStateHandler,
    useFillMaxSize: Boolean,
) {
    // Reuse the native view held by the handler; create and initialize one only when missing
    val rowView =
        (widgetMomentsStateHandler.widgetNativeView as? BlazeMomentsWidgetRowView)
            ?: BlazeMomentsWidgetRowView(LocalContext.current).apply {
                // Assigned first so the cast on the next recomposition succeeds; a handler holding
                // a view of another type fails the cast and gets a new row view in its place.
                widgetMomentsStateHandler.widgetNativeView = this
                // Only reached for a newly created view, so the handler settings are read once,
                // when the view is first made.
                initWidget(
                    widgetLayout = widgetMomentsStateHandler.widgetLayout,
                    blazePlayerStyle = widgetMomentsStateHandler.playerStyle,
                    blazeMomentDataSourceType = widgetMomentsStateHandler.dataSourceType,
                    cachingLevel = widgetMomentsStateHandler.cachingLevel,
                    widgetId = widgetMomentsStateHandler.widgetId,
                    widgetRemoteId = widgetMomentsStateHandler.widgetRemoteId,
                    shouldOrderWidgetByReadStatus =
                    widgetMomentsStateHandler.shouldOrderWidgetByReadStatus,
                    widgetDelegate = widgetMomentsStateHandler.widgetDelegate,
                    perItemStyleOverrides = widgetMomentsStateHandler.perItemStyleOverrides,
                    onWidgetItemClickHandler = widgetMomentsStateHandler.onWidgetItemClickHandler,
                )
            }

    // This is chosen again on every recomposition, while the view and its initialization are
    // reused.
    val widgetModifier =
        if (useFillMaxSize) {
            // The sizing is derived from the row view itself and the handler's layout, not only
            // from the caller's modifier.
            modifier.widgetLayoutModifier(
                widget = rowView,
                widgetLayout = widgetMomentsStateHandler.widgetLayout,
            )
        } else {
            // With useFillMaxSize false, the caller's modifier alone sets the size.
            modifier
        }

    // The trailing lambda is the update block and is empty, so the view is never reconfigured
    // after the factory returns it.
    AndroidView(modifier = widgetModifier, factory = { rowView }) {}
}
