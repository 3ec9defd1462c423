/*
 * Suspend block, shaped like a flow builder block, that re-emits source values through
 * ScrollThresholdCollector. The shared MutableIntState holds the last forwarded offset, so
 * Int.MIN_VALUE lets the next value pass.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScrollThresholdLambda(
    private val source: Flow<LazyListInfo>,
    private val threshold: Int,
    private val state: MutableIntState,
) : suspend (FlowCollector<LazyListInfo>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<LazyListInfo>) {
        source.collect(
            ScrollThresholdCollector(
                collector = collector,
                threshold = threshold,
                state = state,
            )
        )
    }
}
