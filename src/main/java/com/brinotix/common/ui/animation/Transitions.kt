/*
 * Builds enter and exit animations for an AnimationState2 that slide content vertically over the
 * caller's duration.
 */
package com.brinotix.common.ui.animation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.fadeIn
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.core.tween
import com.android.componentscore.common.easing

fun enterTransition(state: AnimationState2, duration: Int): EnterTransition {
    return when (state) {
        // The fade always lasts 500 ms whatever duration is, while the slide starts one full
        // content height below.
        AnimationState2.Visible -> fadeIn(animationSpec = tween(durationMillis = 500)) +
            slideInVertically(animationSpec = tween(durationMillis = duration, easing = easing), initialOffsetY = { it })
    }
}

fun exitTransition(state: AnimationState2, duration: Int): ExitTransition {
    return when (state) {
        // Exit only slides down by the full height, without fading.
        AnimationState2.Visible -> slideOutVertically(animationSpec = tween(duration, easing = easing), targetOffsetY = { it })
    }
}
