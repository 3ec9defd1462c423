/*
 * Emits true for any non-null list, including an empty one; only null gives false.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.FlowCollector

/**
 * Forwards whether each list is present.
 */
class HasResultsFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<List<T>?> {
    override suspend fun emit(result: List<T>?) {
        collector.emit(result != null)
    }
}
