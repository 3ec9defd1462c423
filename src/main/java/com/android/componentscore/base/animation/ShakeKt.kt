/*
 * Shakes a composable sideways while a flag is set, driving the layer's x translation from a
 * keyframed float animation.
 */
package com.android.componentscore.base.animation

import androidx.compose.animation.core.FastOutLinearInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.graphicsLayer

private val shakeSpec = keyframes<Float> {
    durationMillis = 800
    val shakeAmplitude = 4f
    val stepDuration = durationMillis / 10
    val easing = FastOutLinearInEasing
    // The step is 800 / 10 = 80 ms; i = 1, 2, 3 give -4 at 80 ms, 0 at 160 ms and 4 at 240 ms, and
    // the cycle repeats until it gives 0 at 640 ms.
    for (i in 1..8){
        when(i % 3){
            0 -> shakeAmplitude at stepDuration * i with easing
            1 -> -shakeAmplitude at stepDuration * i with easing
            else -> 0f at stepDuration * i with easing
        }
    }
}

fun Modifier.shakeIf(
    shaking: Boolean
): Modifier = composed {
    val state = animateFloatAsState(
        targetValue = if (shaking) 1f else 0f,
        animationSpec = shakeSpec,
        label = ""
    )

    Modifier.graphicsLayer {
        translationX = run { if (shaking) state.value else 0f }
    }
}
