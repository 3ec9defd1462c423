/*
 * Wraps content in a full-screen black box that follows downward drags through nested scrolling,
 * shrinks it slightly as it moves, and either dismisses or springs back when the gesture ends. The
 * scroll callbacks turn drag deltas into offsetY targets and call flingScale for the scale. The
 * fling callbacks then hand the velocity to finishSwipe, which decides between dismiss and
 * resetPosition. offsetY, scale and isClosing are shared by the connection, the effect and the
 * layout. Once isClosing is set, every callback returns early and resetPosition does nothing, so
 * the box stays where it was left.
 */
package com.brinotix.common.ui.animation

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt

@Composable
fun SwipeToDismissScreen(
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    content: @Composable () -> Unit
) {
    // Scope for the drag and spring-back animations.
    val scope = rememberCoroutineScope()

    // Vertical displacement fed to the offset modifier; every target the connection writes is
    // clamped at 0, so the content never rises above its rest position.
    val offsetY = remember { Animatable(0f) }
    // Kept between 0.7 and 1 by flingScale.
    val scale = remember { Animatable(1f) }

    // Screen height divided by density, used to scale the drag feedback.
    val displayMetrics = LocalContext.current.resources.displayMetrics
    LocalDensity.current
    // For example, 2400 px at density 3 gives 800; this is the reference distance for flingScale
    // and for the 1.5x cap in onPostScroll.
    val screenHeight = displayMetrics.heightPixels / displayMetrics.density

    // Set once dismissal has started; further swipes are ignored.
    val isClosing = remember { mutableStateOf(false) }

    // If the caller disables swipe-to-dismiss, return to rest.
    LaunchedEffect(enabled, isClosing.value) {
        if (!enabled) {
            resetPosition(offsetY, scale, scope, isClosing)
        }
    }

    // Because it is keyed on isClosing and enabled, a change to either builds a new connection,
    // which also gives a fresh isSwipeDragging flag and velocity tracker.
    val nestedScrollConnection = remember(isClosing.value, enabled) {
        object : NestedScrollConnection {
            /**
             * True only while the latest drag delta was consumed here; finishSwipe and onPreFling
             * use it to tell a swipe of this box from a scroll of the child.
             */
            private var isSwipeDragging = false
            private val swipeVelocityTracker = VelocityTracker()

            // Dismisses after a swipe that moved or flung downwards, otherwise springs back.
            private fun finishSwipe(flingVelocityY: Float) {
                if (isClosing.value) return
                val current = offsetY.value
                // Any offset over 1 dismisses, whatever the fling direction. For example, offset
                // 0.5 with velocity 30 springs back, while offset 0.5 with velocity 80 dismisses.
                if (isSwipeDragging && (current > 1f || flingVelocityY > 50f)) {
                    dismiss(onDismiss, isClosing)
                } else {
                    resetPosition(offsetY, scale, scope, isClosing)
                }
                isSwipeDragging = false
                swipeVelocityTracker.resetTracking()
            }

            override fun onPreScroll(
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (!enabled || isClosing.value || source != NestedScrollSource.Drag) {
                    isSwipeDragging = false
                    return Offset.Zero
                }
                // The tracker supplies a velocity in onPostFling when the fling reports none.
                swipeVelocityTracker.addPosition(System.currentTimeMillis(), available)

                val deltaY = available.y
                val current = offsetY.value

                // Since current is never negative, a downward delta is consumed in full before the
                // child sees it. For example, current 10 and delta 5 give target 15, and 5 is
                // consumed.
                if (deltaY > 0f) {
                    isSwipeDragging = true
                    val target = (current + deltaY).coerceAtLeast(0f)
                    val actual = target - current
                    if (abs(actual) > 0.01f) {
                        scope.launch { flingScale(offsetY, target, screenHeight, scale) }
                        return Offset(0f, actual)
                    }
                } else if (deltaY < 0) {
                    if (current > 0) {
                        isSwipeDragging = true
                        val target = (current + deltaY).coerceAtLeast(0f)
                        val action = target - current
                        // The consumed amount comes from the computed target, not the animated
                        // value, so it is reported before the launched snap runs.
                        scope.launch { flingScale(offsetY, target, screenHeight, scale) }
                        return Offset(0f, action)
                    }
                }

                // Clearing the flag here means a later fling is not treated as a swipe end.
                isSwipeDragging = false
                return Offset.Zero
            }

            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource
            ): Offset {
                if (!enabled || isClosing.value || source != NestedScrollSource.Drag) {
                    isSwipeDragging = false
                    return Offset.Zero
                }
                swipeVelocityTracker.addPosition(System.currentTimeMillis(), available)

                val deltaY = available.y
                val currentOffsetY = offsetY.value

                // Post-scroll growth stops once the offset reaches 1.5 screen heights.
                if (deltaY > 0.01f && currentOffsetY < screenHeight * 1.5f) {
                    isSwipeDragging = true
                    val newOffsetY = (currentOffsetY + deltaY).coerceAtLeast(0f)
                    val consumedDeltaY = newOffsetY - currentOffsetY

                    if (kotlin.math.abs(consumedDeltaY) > 0.01f) {
                        scope.launch {
                            flingScale(offsetY, newOffsetY, screenHeight, scale)
                        }
                        return Offset(0f, consumedDeltaY)
                    }
                }
                return Offset.Zero
            }

            /**
             * During a swipe it returns the full velocity, so the child does not fling as well;
             * otherwise it only springs the box back.
             */
            override suspend fun onPreFling(available: Velocity): Velocity {
                if (!enabled || isClosing.value) return Velocity.Zero

                val velocityY = available.y
                if (isSwipeDragging) {
                    finishSwipe(velocityY)
                    return available
                }

                resetPosition(offsetY, scale, scope, isClosing)
                return Velocity.Zero
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                // After closing, the velocity passes through untouched.
                if (!enabled || isClosing.value) return available

                // A zero fling velocity falls back to the velocity tracked from the drag deltas.
                val velocityY = if (available.y != 0f || available.x != 0f) {
                    available.y
                } else {
                    swipeVelocityTracker.calculateVelocity().y
                }

                // If onPreFling already finished the swipe, either isClosing is set and this
                // returns early, or the flag is cleared and this can only spring back.
                finishSwipe(velocityY)
                return available
            }
        }
    }

    // The background comes before offset and graphicsLayer, so the black backdrop stays fixed
    // while only the content moves and scales.
    Box(
        modifier = modifier
            .background(Color.Black)
            .fillMaxSize()
            .nestedScroll(nestedScrollConnection)
            .offset { IntOffset(0, offsetY.value.roundToInt()) }
            .graphicsLayer {
                applyScale(scale, this)
            }
    ) {
        content()
    }
}

/**
 * The guard lets onDismiss fire at most once while isClosing stays true.
 */
private fun dismiss(onDismiss: () -> Unit, isClosing: MutableState<Boolean>) {
    if (isClosing.value) return
    isClosing.value = true
    onDismiss()
}

/**
 * Scales uniformly about the layer's default centre pivot.
 */
private fun applyScale(scale: Animatable<Float, AnimationVector1D>, layer: GraphicsLayerScope) {
    layer.scaleX = scale.value
    layer.scaleY = scale.value
}

/**
 * Animates the offset and scale back to rest unless dismissal has started.
 */
private fun resetPosition(
    offsetY: Animatable<Float, AnimationVector1D>,
    scale: Animatable<Float, AnimationVector1D>,
    scope: CoroutineScope,
    isClosing: MutableState<Boolean>
) {
    // Skips when already at rest. Otherwise the two animations run in parallel as children of one
    // coroutine, with the default animation spec.
    if (!isClosing.value && (offsetY.value != 0f || scale.value != 1f)) {
        scope.launch {
            launch { offsetY.animateTo(0f) }
            launch { scale.animateTo(1f) }
        }
    }
}
