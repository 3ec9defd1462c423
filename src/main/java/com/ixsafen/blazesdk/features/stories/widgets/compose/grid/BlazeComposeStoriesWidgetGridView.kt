/*
 * Shows a stories grid in Compose by giving AndroidView the grid view held in the state handler,
 * creating and initialising it on first use.
 */
package com.ixsafen.blazesdk.features.stories.widgets.compose.grid

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.compose.nativeWidget
import com.ixsafen.blazesdk.features.stories.widgets.grid.BlazeStoriesWidgetGridView

/**
 * Draws a stories widget grid in Compose: the native [BlazeStoriesWidgetGridView] kept by [stateHandler].
 */
@Keep
@Composable
fun BlazeComposeStoriesWidgetGridView(
    modifier: Modifier,
    stateHandler: BlazeComposeWidgetStoriesStateHandler,
) {
    // Looked up on every composition; a handler remembered across compositions yields the same
    // view each time.
    val widgetView = stateHandler.nativeWidget(LocalContext.current) { BlazeStoriesWidgetGridView(it) }
    // update is empty because all setup happens once in nativeWidget; nothing is pushed to the
    // view on recomposition.
    AndroidView(factory = { widgetView }, modifier = modifier, update = {})
}
