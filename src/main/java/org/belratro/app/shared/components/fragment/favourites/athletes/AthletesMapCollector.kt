package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/*
 * Map sub-collector: extracts the item list from the resource state (or
 * falls back to empty) and forwards it downstream.
 */
class AthletesMapCollector(
    private val collector: FlowCollector<List<Athlete>>,
) : FlowCollector<Resource<ContentPage<Athlete>>> {
    override suspend fun emit(value: Resource<ContentPage<Athlete>>) {
        // Null data or null items both become an empty list, so downstream always receives a
        // non-null list, even for Loading or error states.
        val items = value.data?.items ?: emptyList()
        collector.emit(items)
    }
}
