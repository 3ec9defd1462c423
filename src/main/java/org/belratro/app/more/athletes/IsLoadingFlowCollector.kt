/*
 * Emits true only for Resource.Loading; every other state, such as Error or Success, is forwarded
 * as false.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.Resource

/**
 * Forwards whether each resource is loading.
 */
class IsLoadingFlowCollector<T>(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<T>> {
    override suspend fun emit(result: Resource<T>) {
        collector.emit(result is Resource.Loading)
    }
}
