package com.priritra.olympics.components.presentation.composables

import androidx.compose.runtime.MutableIntState
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs

internal class ScrollThresholdCollector(
    private val collector: FlowCollector<LazyListInfo>,
    private val threshold: Int,
    private val state: MutableIntState,
) : FlowCollector<LazyListInfo> {
    /**
     * state must start at Int.MIN_VALUE for the first value to pass; with threshold 50 and last
     * offset 200, 240 is dropped and 250 passes.
     */
    override suspend fun emit(value: LazyListInfo) {
        // Pass a value on only the first time or once the offset has moved by at least the threshold
        if (state.value == Int.MIN_VALUE || abs(value.scrollingOffset - state.value) >= threshold) {
                // Stored before emitting, so the next comparison is against this offset even if
                // the downstream emit suspends.
                state.value = value.scrollingOffset
                collector.emit(value)
            }
    }
}
