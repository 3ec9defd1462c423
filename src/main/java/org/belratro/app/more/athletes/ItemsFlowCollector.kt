package org.belratro.app.more.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/**
 * Forwards the athletes of a successful page, or an empty list otherwise.
 */
class ItemsFlowCollector(private val collector: FlowCollector<List<Athlete>>) : FlowCollector<Resource<ContentPage<Athlete>?>> {
    override suspend fun emit(result: Resource<ContentPage<Athlete>?>) {
        // Loading, empty and error resources all give an empty list, as does a success with a null
        // page or null athletes.
        val data = (result as? Resource.Success)?.data?.items ?: emptyList()
        collector.emit(data)
    }
}
