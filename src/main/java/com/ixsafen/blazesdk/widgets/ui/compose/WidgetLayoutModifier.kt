/*
 * Makes a native widget fill all the space its composable is given.
 */
package com.ixsafen.blazesdk.widgets.ui.compose

import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout

/**
 * Lets a widget fill all the space that Compose gives it: the composable takes the maximum size and the native
 * [widget] matches it, while the widget itself lays out its items (spacing, margins) from [widgetLayout].
 */
internal fun Modifier.widgetLayoutModifier(widget: View, widgetLayout: BlazeWidgetLayout): Modifier {
    // Replaces the widget's layout params on every call, before the modifier is returned.
    widget.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    // fillMaxSize makes the composable take all the space its constraints allow.
    return fillMaxSize()
}
