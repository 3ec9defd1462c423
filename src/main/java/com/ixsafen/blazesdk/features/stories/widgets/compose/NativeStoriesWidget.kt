/*
 * Creates a stories widget view once per state handler and reuses it on later compositions. The
 * view is stored in the handler before initWidget runs, and a stored view of another type is
 * replaced by a new one.
 */
package com.ixsafen.blazesdk.features.stories.widgets.compose

import android.content.Context
import com.ixsafen.blazesdk.features.stories.widgets.base.BlazeBaseStoryWidget

/**
 * The native widget view kept by the handler; when it holds none of type [V], one is made with [create] and
 * initialized from the handler's settings, and kept for the next recompositions.
 */
internal inline fun <reified V : BlazeBaseStoryWidget> BlazeComposeWidgetStoriesStateHandler.nativeWidget(
    context: Context,
    create: (Context) -> V,
): V =
    widgetNativeView as? V ?: create(context).apply {
        widgetNativeView = this
        // Runs only for a newly created view, so recompositions never call initWidget again.
        initWidget(
            widgetLayout = widgetStyle,
            playerStyle = storiesPlayerStyle,
            dataSourceType = dataSource,
            widgetId = this@nativeWidget.widgetId,
            widgetDelegate = storiesDelegate,
        )
    }
