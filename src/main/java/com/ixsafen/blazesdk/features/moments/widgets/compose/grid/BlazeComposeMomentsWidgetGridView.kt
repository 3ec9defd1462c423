package com.ixsafen.blazesdk.features.moments.widgets.compose.grid

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.moments.widgets.compose.BlazeComposeWidgetMomentsStateHandler
import com.ixsafen.blazesdk.features.moments.widgets.grid.BlazeMomentsWidgetGridView

/**
 * A composable function that displays a Blaze widget grid.
 *
 * This function utilizes the provided [BlazeComposeWidgetMomentsStateHandler] to manage the state
 * of the widget.
 *
 * @param modifier The [Modifier] to be applied to the widget.
 * @param widgetMomentsStateHandler The [BlazeComposeWidgetMomentsStateHandler] that manages the
 * widget's state and interactions.
 */
@Keep
@Composable
@JvmOverloads
fun BlazeComposeMomentsWidgetGridView(
    modifier: Modifier,
    widgetMomentsStateHandler: BlazeComposeWidgetMomentsStateHandler,
) {
    // Reuse the native view held by the handler; create and initialize one only when missing
    val gridView =
        (widgetMomentsStateHandler.widgetNativeView as? BlazeMomentsWidgetGridView)
            ?: BlazeMomentsWidgetGridView(LocalContext.current).apply {
                // Stored on the handler before initWidget runs, so the next recomposition finds
                // this view through the cast above and skips building a second one.
                widgetMomentsStateHandler.widgetNativeView = this
                // Runs once per native view: a view taken back from the handler is not
                // re-initialized, so later changes to handler properties do not reach it through
                // this path.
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

    // The factory hands back the prebuilt view instead of building one, and the update block is
    // empty, so recomposition never pushes new handler values into the view.
    AndroidView(factory = { gridView }, modifier = modifier, update = {})
}
