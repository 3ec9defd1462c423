package com.brinotix.common.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import kotlin.math.abs

/**
 * Snaps the offset to [target] and shrinks [scale] in proportion to the distance dragged.
 * Uses [snapTo] for the translate so the pointer feedback has zero lag.
 */
internal suspend fun flingScale(
    offsetY: Animatable<Float, AnimationVector1D>,
    target: Float,
    screenHeight: Float,
    scale: Animatable<Float, AnimationVector1D>
) {
    // The offset is written first because the scale is computed from the new offset value.
    offsetY.snapTo(target)
    val fraction = (abs(offsetY.value) / (screenHeight * 0.6f))
    // Example with screenHeight 800 and offset 480: fraction = 1, so s = 0.93. The 0.7 floor is
    // reached only at about 4.3 × 480 px.
    val s = (1f - fraction * 0.07f).coerceIn(0.7f, 1f)
    scale.snapTo(s)
}
