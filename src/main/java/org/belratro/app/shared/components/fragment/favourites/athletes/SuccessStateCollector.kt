package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/*
 * Success state sub-collector:
 * Extracts the "isLoading" flag from the value and emits downstream.
 */
class SuccessStateCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Resource<ContentPage<Athlete>>> {
    override suspend fun emit(value: Resource<ContentPage<Athlete>>) {
        // Only Loading maps to true; Success, EmptyResource and any other state all emit false,
        // one flag per upstream value.
        collector.emit(value is Resource.Loading)
    }
}
