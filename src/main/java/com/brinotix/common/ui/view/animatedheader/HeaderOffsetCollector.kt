/*
 * Recomputes the header offset each time the collected flow emits a scroll-position pair, writing
 * it into a float state shared with whatever reads the offset.
 */
package com.brinotix.common.ui.view.animatedheader

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableFloatState
import kotlinx.coroutines.flow.FlowCollector

/**
 * FlowCollector that updates the header offset when scroll position changes.
 */
internal class HeaderOffsetCollector(
    private val offsetState: MutableFloatState,
    private val listState: LazyListState,
    private val scale: Float,
) : FlowCollector<Pair<Int, Int>> {
    override suspend fun emit(value: Pair<Int, Int>) {
        // The emitted pair only triggers the update; the offset is read fresh from listState at
        // that moment.
        offsetState.floatValue = calculateHeaderOffset(listState, scale)
    }
}
