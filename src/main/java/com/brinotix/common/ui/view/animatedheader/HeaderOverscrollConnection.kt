/*
 * Adds a damped, elastic header pull on top of nested scrolling. Downward drags grow the shared
 * overscroll by half the drag and take the whole drag. Upward drags shrink any held overscroll
 * first and take only the amount removed. After a fling, any overscroll still held is handed to
 * settleOverscroll.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.runtime.MutableFloatState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlinx.coroutines.CoroutineScope

class HeaderOverscrollConnection(
    private val allowOverscroll: Boolean,
    private val overscroll : MutableFloatState,
    private val scope: CoroutineScope
) : NestedScrollConnection {

    override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity {
        if (overscroll.floatValue > 0f) {
            settleOverscroll(overscroll, scope)
        }
        // No fling velocity is claimed, so it always reaches the other connections.
        return Velocity.Zero
    }

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val deltaY = available.y

        return when {
            deltaY > 0f && allowOverscroll -> {
                // Overscroll with a damping factor of 0.5f

                overscroll.floatValue = (overscroll.floatValue + deltaY * 0.5f)
                    .coerceAtLeast(0f)
                available
            }

            overscroll.floatValue > 0f && deltaY < 0f -> {
                // Elastic return logic

                val newOverscroll = (overscroll.floatValue + deltaY).coerceAtLeast(0f)
                // Negative or zero; from 15, a drag of -40 gives 0, consumes -15 and leaves -25
                // for the list.
                val consumed = newOverscroll - overscroll.floatValue

                overscroll.floatValue = newOverscroll
                Offset(0f, consumed)
            }

            else -> Offset.Zero
        }
    }
}
