/*
 * Cold flow that, on each collect, collects the Int? source and maps every value to a LazyListInfo
 * through VisibleItemsCollector. All collections share one size map and one LazyListState.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class VisibleItemsFlow(
    private val source: Flow<Int?>,
    private val map: LinkedHashMap<Int, Int>,
    private val state: LazyListState,
) : Flow<LazyListInfo> {
    override suspend fun collect(collector: FlowCollector<LazyListInfo>) {
        source.collect(
            VisibleItemsCollector(
                collector = collector,
                map = map,
                state = state,
            ),
        )
    }
}
