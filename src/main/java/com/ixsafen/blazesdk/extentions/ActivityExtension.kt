/*
 * Context and view helpers for the SDK's screens. They test for a tablet to decide orientation,
 * copy a context with a forced layout direction, and pad views for edge-to-edge layouts.
 */
package com.ixsafen.blazesdk.extentions

import android.content.Context
import android.content.res.Configuration
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.ixsafen.blazesdk.shared.models.BlazeLayoutDirection

/** Whether the device may show the SDK's screens in landscape (tablets); phones stay in portrait. */
internal fun shouldForceLandscape(context: Context): Boolean = context.isTablet()

/** This context, or one whose configuration lays out in [direction] when it is set. */
internal fun Context.wrapContextWithLayoutDirection(direction: BlazeLayoutDirection?): Context {
    direction ?: return this
    // A copy, so the receiver's own configuration stays unchanged.
    val configuration = Configuration(resources.configuration)
    val bits = if (direction == BlazeLayoutDirection.RTL) Configuration.SCREENLAYOUT_LAYOUTDIR_RTL else Configuration.SCREENLAYOUT_LAYOUTDIR_LTR
    // Only the layout-direction bits are replaced; size and other screenLayout flags keep their
    // values.
    configuration.screenLayout = (configuration.screenLayout and Configuration.SCREENLAYOUT_LAYOUTDIR_MASK.inv()) or bits
    return createConfigurationContext(configuration)
}

/** Pads this view by the system bars' insets, so its content stays clear of them edge to edge. */
internal fun View.installInsetsListener() {
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Replaces any padding set earlier, in XML or in code.
        view.setPadding(bars.left, bars.top, bars.right, bars.bottom)
        // Consuming stops the insets from reaching children, so they do not pad for the bars a
        // second time.
        WindowInsetsCompat.CONSUMED
    }
}
