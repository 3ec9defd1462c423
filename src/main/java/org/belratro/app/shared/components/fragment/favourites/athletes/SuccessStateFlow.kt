package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/*
 * Success state flow wrapper:
 * Maps every upstream Resource to an "isLoading" flag, true when the
 * Resource is Loading, and forwards it downstream.
 */
class SuccessStateFlow(
    private val upstream: Flow<Resource<ContentPage<Athlete>>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Emits one flag per upstream value without deduplication, so repeated Loading states emit
        // repeated true values.
        upstream.collect(SuccessStateCollector(collector))
    }
}
