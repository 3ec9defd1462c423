/*
 * One flag per resource: true only for Resource.Loading, false for every other state, matching
 * IsLoadingFlowCollector.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.Resource

/**
 * Forwards whether each resource is loading.
 */
class LoadingStateFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<T>> {
    override suspend fun emit(result: Resource<T>) {
        collector.emit(result is Resource.Loading)
    }
}
