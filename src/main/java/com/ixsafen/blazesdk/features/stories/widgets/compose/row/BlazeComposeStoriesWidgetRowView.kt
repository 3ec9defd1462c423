/*
 * Shows a stories row in Compose by giving AndroidView the row view held in the state handler,
 * creating and initialising it on first use.
 */
package com.ixsafen.blazesdk.features.stories.widgets.compose.row

import androidx.annotation.Keep
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.viewinterop.AndroidView
import com.ixsafen.blazesdk.features.stories.widgets.compose.BlazeComposeWidgetStoriesStateHandler
import com.ixsafen.blazesdk.features.stories.widgets.compose.nativeWidget
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView

/**
 * Draws a stories widget row in Compose: the native [BlazeStoriesWidgetRowView] kept by [stateHandler].
 */
@Keep
@Composable
fun BlazeComposeStoriesWidgetRowView(
    modifier: Modifier,
    stateHandler: BlazeComposeWidgetStoriesStateHandler,
) {
    // Looked up on every composition; a handler remembered across compositions yields the same
    // view each time.
    val widgetView = stateHandler.nativeWidget(LocalContext.current) { BlazeStoriesWidgetRowView(it) }
    // update is empty because all setup happens once in nativeWidget; nothing is pushed to the
    // view on recomposition.
    AndroidView(factory = { widgetView }, modifier = modifier, update = {})
}
