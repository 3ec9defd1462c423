/*
 * Caps the fling speed, then drives the scroll with a decay animation that starts at offset 0,
 * feeding each frame's change in offset into scrollBy. The animation ends when it settles or when
 * the scroll consumes less than it is given. The velocity at that moment is returned as the part
 * left unused.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.animation.core.animateDecay
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollScope
import kotlin.jvm.internal.Ref

internal class DecayFlingBehavior(
    private val flingDecay: DecayAnimationSpec<Float>
) : FlingBehavior {

    override suspend fun ScrollScope.performFling(initialVelocity: Float): Float {
        var lastValue = 0f
        // Caps the speed at 10000 in either direction, so 15000 becomes 10000 and -12000 becomes
        // -10000, while 0 stays 0.
        val initialVelocity = if (initialVelocity > 0) {
            initialVelocity.coerceAtMost(10000f)
        } else {
            initialVelocity.coerceAtLeast(-10000f)
        }
        // A speed of 1 or less skips the animation and is returned whole as unused.
        val velocityLeft =
            if (kotlin.math.abs(initialVelocity) > 1f) {
                val velocityLeft = Ref.FloatRef()
                velocityLeft.element = initialVelocity
                AnimationState(initialValue = 0f, initialVelocity = initialVelocity)
                    .animateDecay(flingDecay) {
                        // The value is the total offset since the start, so values 0, 40 and 70
                        // give deltas of 40 and then 30.
                        val delta = value - lastValue
                        val consumed = scrollBy(delta)
                        lastValue = value
                        velocityLeft.element = velocity
                        // Stop once the scroll can no longer consume the animated distance
                        if (kotlin.math.abs(delta - consumed) > 0.5f) this.cancelAnimation()
                    }
                // This holds the speed at the last frame, whether the decay settled or was
                // cancelled.
                velocityLeft.element
            } else {
                initialVelocity
            }
        return velocityLeft
    }
}
