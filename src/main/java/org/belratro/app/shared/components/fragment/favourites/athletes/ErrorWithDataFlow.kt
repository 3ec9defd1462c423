package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/*
 * Emits true when the state is EmptyResource, its data has no items and
 * its error is not a cancellation.
 */
class ErrorWithDataFlow(
    private val upstream: Flow<Resource<ContentPage<Athlete>>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Wraps the downstream collector per collect call, so no state is shared between
        // collectors.
        upstream.collect(ErrorWithDataCollector(collector))
    }
}
