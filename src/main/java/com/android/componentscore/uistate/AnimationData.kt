/*
 * Holds a vertical scale factor and scroll offset, defaulting to unscaled with no offset.
 */
package com.android.componentscore.uistate

data class AnimationData(
    val scrollScaleFactorY: Float = 1f,
    val scrollOffset: Float = 0f,
)
