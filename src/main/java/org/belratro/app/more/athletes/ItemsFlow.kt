package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/**
 * Emits the athletes of each successful page, or an empty list.
 */
class ItemsFlow(private val upstream: Flow<Resource<ContentPage<Athlete>?>>) : Flow<List<Athlete>> {
    override suspend fun collect(collector: FlowCollector<List<Athlete>>) {
        // Every upstream resource yields one list, so non-success states clear the items
        // downstream.
        upstream.collect(ItemsFlowCollector(collector))
    }
}
