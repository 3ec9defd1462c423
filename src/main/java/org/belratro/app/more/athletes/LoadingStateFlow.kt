/*
 * Maps each upstream resource to a loading flag, exactly as IsLoadingFlow does, collecting
 * upstream only when collected itself.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.Resource

/**
 * Emits whether each upstream resource is loading.
 */
class LoadingStateFlow<T>(private val upstream: Flow<Resource<T>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(LoadingStateFlowCollector(collector))
    }
}
