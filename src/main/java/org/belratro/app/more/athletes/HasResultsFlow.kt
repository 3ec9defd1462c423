/*
 * Wraps a flow of nullable lists so that collecting it collects the upstream once and emits one
 * presence flag per list.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits whether the upstream list is present.
 */
class HasResultsFlow<T>(private val upstream: Flow<List<T>?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasResultsFlowCollector(collector))
    }
}
