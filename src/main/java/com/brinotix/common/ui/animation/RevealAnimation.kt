/*
 * Composable wrapper that animates a circular reveal clip on a Column when visible changes. A
 * remembered transition state is retargeted on each recomposition, and the transition animates a
 * float between 0 and 1 through a custom path easing. That float feeds Modifier.circularReveal,
 * which clips with CircularRevealShape around offset.
 */
package com.brinotix.common.ui.animation

import androidx.annotation.FloatRange
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.PathEasing
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.asComposePath

@Composable
fun RevealAnimationWrapper(offset: Offset?, visible: Boolean, durationMillis: Int = 300, content: @Composable () -> Unit) {
    // Remembered with the initial visible value, so the first composition starts settled and does
    // not animate.
    val visibleState = remember { MutableTransitionState(visible) }

    visibleState.targetState = visible

    val androidPath = remember {
        android.graphics.Path().apply {
            moveTo(0f, 0f)
            // The easing curve runs from (0,0) to (1,1), rises steeply to 0.4 output at about a
            // sixth of the time, then eases toward 1.
            cubicTo(0.05f, 0f, 0.133333f, 0.06f, 0.166666f, .4f)
            cubicTo(0.208333f, 0.82f, 0.25f, 1f, 1f, 1f)
        }.asComposePath()
    }

    val transition = rememberTransition(visibleState, "RevealTransition")
    // Maps visible to 1 and hidden to 0, and the tween runs in both directions.
    val progress: State<Float> = transition.animateFloat(
        transitionSpec = { tween(durationMillis = durationMillis, easing = PathEasing(androidPath)) },
        label = "RevealTransition"
    ) { v -> if (v) 1f else 0f }

    Column(
        modifier = Modifier
            .circularReveal(progress.value, offset),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content()
    }
}

fun Modifier.circularReveal(@FloatRange(from = 0.0, to = 1.0) progress: Float, center: Offset? = null): Modifier {
    return clip(CircularRevealShape(progress, center))
}
