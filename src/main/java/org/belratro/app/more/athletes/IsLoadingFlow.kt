/*
 * Maps each upstream resource to a loading flag. Upstream is collected through
 * IsLoadingFlowCollector only when a downstream collector subscribes.
 */
package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.Resource

/**
 * Emits whether each upstream resource is loading.
 */
class IsLoadingFlow<T>(private val upstream: Flow<Resource<T>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(IsLoadingFlowCollector(collector))
    }
}
