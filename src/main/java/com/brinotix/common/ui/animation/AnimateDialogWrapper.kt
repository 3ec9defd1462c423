/*
 * Wraps dialog content in an enter and exit animation picked by the animation type and driven by
 * the view model's animationTriggered flag. On first composition the effect sets the flag, which
 * makes the circular reveal or the slide show the content. A back press clears the flag and then
 * navigates back after the same 500 ms, so the exit transition can play first. Any type other than
 * Circle or Slide shows the content in a plain Column with no animation.
 */
package com.brinotix.common.ui.animation

import androidx.activity.compose.BackHandler
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.hilt.navigation.compose.hiltViewModel
import com.brinotix.common.ui.navigation.DialogAnimationType

@Composable
fun AnimateDialogWrapper(
    animationType: DialogAnimationType,
    viewModel: AnimationDialogViewModel = hiltViewModel(),
    content: @Composable () -> Unit
) {
    val transitionDurationMillis = 500

    // The flag starts false and is only set here, after the first composition, so
    // AnimatedVisibility sees a change from hidden to shown and plays its enter transition instead
    // of appearing at once.
    LaunchedEffect(Unit) {
        viewModel.showAnimation()
    }

    when (animationType) {
        is DialogAnimationType.Circle -> {
            RevealAnimationWrapper(
                offset = Offset(animationType.x, animationType.y),
                visible = viewModel.state.value.animationTriggered,
                durationMillis = transitionDurationMillis
            ) {
                content()
            }
        }

        DialogAnimationType.Slide -> {
            AnimatedVisibility(
                visible = viewModel.state.value.animationTriggered,
                modifier = Modifier.fillMaxSize(),
                enter = enterTransition(AnimationState2.Visible, transitionDurationMillis),
                exit = exitTransition(AnimationState2.Visible, transitionDurationMillis)
            ) {
                Column {
                    content()
                }
            }
        }

        else -> {
            Column {
                content()
            }
        }
    }

    // Back press plays the exit animation before leaving.
    BackHandler {
        viewModel.dismissAfterDelay(transitionDurationMillis.toLong())
    }
}
