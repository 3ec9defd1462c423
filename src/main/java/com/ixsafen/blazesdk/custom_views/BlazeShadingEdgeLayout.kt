/*
 * Only switches on the framework's vertical fading edge at construction; @JvmOverloads supplies
 * the constructors that layout inflation calls.
 */
package com.ixsafen.blazesdk.custom_views

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** Holds a player's description; its content fades out at the top and bottom edges. */
class BlazeShadingEdgeLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {
    init {
        isVerticalFadingEdgeEnabled = true
    }
}
