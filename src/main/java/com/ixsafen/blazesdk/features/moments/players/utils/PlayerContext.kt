/*
 * Bundles the moments player style with weak references to the host activity and view, so holding
 * this object does not keep either one alive.
 */
package com.ixsafen.blazesdk.features.moments.players.utils

import android.app.Activity
import android.view.View
import androidx.core.graphics.Insets
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import java.lang.ref.WeakReference

internal class PlayerContext(
    activity: Activity,
    view: View,
    val style: BlazeMomentsPlayerStyle,
    shouldUseInsets: Boolean,
) {
    val activityRef = WeakReference(activity)
    val viewRef = WeakReference(view)
    val insets: Insets = Insets.NONE
}
