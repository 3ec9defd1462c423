/*
 * Wraps setDecorFitsSystemWindows, whose flag means content fits inside the bars; hence the
 * negation of edgeToEdge.
 */
package com.ixsafen.blazesdk.extentions

import android.app.Activity
import androidx.core.view.WindowCompat

internal object ActivityWindowHelper {
    /** Draws the activity's content behind the system bars (or inside them when [edgeToEdge] is false). */
    fun setEdgeToEdge(activity: Activity, edgeToEdge: Boolean) {
        WindowCompat.setDecorFitsSystemWindows(activity.window, !edgeToEdge)
    }
}
