/*
 * Maps each upstream Int? to a LazyListInfo holding the visible item keys and an estimated scroll
 * offset. The caller-supplied map keeps item sizes across emissions; items above the viewport that
 * were never laid out add nothing.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsCollector(
    private val collector: FlowCollector<LazyListInfo>,
    private val map: LinkedHashMap<Int, Int>,
    private val state: LazyListState,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        // Remember the size of every item seen so far, keyed by its index
        val visibleItems = state.layoutInfo.visibleItemsInfo
        map.putAll(visibleItems.map { it.index to it.size })
        val firstIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index ?: 0
        // Example: cached sizes 100, 120 and 80 for indexes 0 to 2, first visible index 3 and
        // value 30 give 300 - 30 = 270; a negative result clamps to 0.
        val offset = (
            map
                .filterKeys { it < firstIndex }
                .values
                .sum() - (value ?: 0)
            ).coerceAtLeast(0)

        val newValue =
            LazyListInfo(
                scrollingOffset = offset,
                visibleKeys = state.layoutInfo.visibleItemsInfo.map { it.key.toString() },
            )
        collector.emit(newValue)
    }
}
