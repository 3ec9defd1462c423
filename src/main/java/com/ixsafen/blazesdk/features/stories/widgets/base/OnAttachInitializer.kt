/*
 * Holds every argument needed to set up a story widget and, as an attach listener, forwards them
 * unchanged to BlazeBaseStoryWidget.onViewAttached when the view reaches a window. It must be
 * registered on the same view it was built with, because it removes itself from that stored view
 * rather than from the one passed in.
 */
package com.ixsafen.blazesdk.features.stories.widgets.base

import android.view.View
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

// Defers widget initialization until the view is attached, then unregisters itself
class OnAttachInitializer(
    private val view: View,
    private val widget: BlazeBaseStoryWidget,
    private val layout: BlazeWidgetLayout,
    private val style: BlazeStoryPlayerStyle,
    private val type: BlazeDataSourceType,
    private val level: BlazeCachingLevel,
    private val widgetId: String,
    private val widgetTag: String,
    private val delegate: BlazeWidgetDelegate?,
    private val shouldPlay: Boolean,
    private val extras: Map<String, Any>?,
    private val callback: () -> Unit
) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        // Unregistering before setup means a later detach and reattach will not run widget setup a
        // second time.
        view.removeOnAttachStateChangeListener(this)

        BlazeBaseStoryWidget.onViewAttached(
            widget,
            layout,
            style,
            type,
            level,
            widgetId,
            widgetTag,
            delegate,
            shouldPlay,
            extras,
            callback
        )
    }
    
    override fun onViewDetachedFromWindow(v: View) {
        // No implementation needed
    }
}
