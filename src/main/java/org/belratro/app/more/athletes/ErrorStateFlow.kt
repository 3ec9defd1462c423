package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/**
 * Emits whether each upstream resource should be shown as an error.
 */
class ErrorStateFlow(private val upstream: Flow<Resource<ContentPage<Athlete>?>>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // A fresh collector per collection; emissions stay one-to-one with upstream resources,
        // with no deduplication.
        upstream.collect(ErrorStateFlowCollector(collector))
    }
}
