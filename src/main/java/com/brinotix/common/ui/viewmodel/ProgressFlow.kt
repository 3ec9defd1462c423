package com.brinotix.common.ui.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits only the progress values of the source that have reached completion.
 */
class ProgressFlow(
    private val source: Flow<Float>,
) : Flow<Float> {
    /**
     * Values below 1 are dropped, so a source that never reaches 1 emits nothing; values above 1
     * still pass.
     */
    override suspend fun collect(collector: FlowCollector<Float>) {
        source.collect { value ->
            if (value >= 1f) {
                collector.emit(value)
            }
        }
    }
}
