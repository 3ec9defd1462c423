/*
 * Turns vertical nested scrolls into header-driven movement of a lazy list: onPreScroll takes the
 * drag delta whenever the list can still move that way and no header overscroll is held, adds it
 * to accumulatedScroll and launches a NestedSettleJob with this connection. onPostFling picks a
 * spring stiffness from the fling speed and launches a NestedFlingJob. Both methods read the
 * shared overscroll, isAtTop and isAtBottom states, so overscroll must be back at zero before this
 * connection takes drags again.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.abs

class AnimatedHeaderScrollConnection(
    private val overscroll: MutableFloatState,
    private val isAtTop: State<Boolean>,
    private val isAtBottom: State<Boolean>,
    private val scope: CoroutineScope,
    private val listState: LazyListState
) : NestedScrollConnection {

    /**
     * Running sum of taken drag deltas; it is passed to NestedSettleJob through this, and this
     * class never resets it.
     */
    internal var accumulatedScroll = 0f
    private var lastScrollTime = 0L
    private var scrollVelocity = 0f

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (available.y == 0f) return Velocity.Zero
        // Faster flings get a softer spring; for example 2500 is above 2000 but not above 3000, so
        // stiffness is 10.
        val springStiffness = when {
            abs(available.y) > 3000f -> 8f  // High velocity
            abs(available.y) > 2000f -> 10f // Medium velocity
            else -> 12f                     // Lower velocity
        }


        scope.launch(block = NestedFlingJob(isAtTop, available, isAtBottom, listState, springStiffness))

        // Pass the velocity through only when that direction isn't at its edge
        val shouldPassThrough = (available.y < 0f && !isAtTop.value) || (available.y > 0f && !isAtBottom.value)

        // The returned value is the velocity this connection reports as consumed, so the full
        // vertical velocity is claimed only when the list can still move that way.
        return if (shouldPassThrough) {
            Velocity(0f, available.y)
        } else {
            Velocity.Zero
        }
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y
        if (deltaY == 0f) return Offset.Zero

        val currentTime = System.currentTimeMillis()
        // The first event only records the time, and a zero time gap is skipped to avoid dividing
        // by zero; 30 px over 10 ms gives 3 px per ms.
        if (lastScrollTime > 0) {
            val timeDelta = currentTime - lastScrollTime
            if (timeDelta > 0) {
                scrollVelocity = deltaY / timeDelta
            }
        }
        lastScrollTime = currentTime

        // Don't interfere if we have accumulated overscroll or if the scroll direction isn't at its edge
        if (overscroll.floatValue > 0f || !((deltaY < 0f && !isAtTop.value) || (deltaY > 0f && !isAtBottom.value))) {
            return Offset.Zero
        }

        accumulatedScroll += deltaY

        // Once the sum passes 1 px either way, each later taken drag launches another settle job.
        if (abs(accumulatedScroll) > 1f) {
            scope.launch(block = NestedSettleJob(listState, this@AnimatedHeaderScrollConnection))
        }

        // Consume the vertical scroll
        return Offset(0f, deltaY)
    }
}
