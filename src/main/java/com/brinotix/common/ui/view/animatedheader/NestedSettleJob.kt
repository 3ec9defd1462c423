package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.gestures.scrollBy
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlin.math.abs

/**
 * Scrolls the list back by the connection's accumulated scroll and clears
 * the accumulated value once the list has actually moved.
 */
internal class NestedSettleJob(
    private val listState: LazyListState,
    private val connection: AnimatedHeaderScrollConnection,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Scrolls opposite to the accumulated amount to undo it.
        val consumed = listState.scrollBy(-connection.accumulatedScroll)
        // The accumulated value is kept when the list barely moved (at most 0.1px), so a later
        // settle can retry.
        if (abs(consumed) > 0.1f) {
            connection.accumulatedScroll = 0f
        }
    }
}
