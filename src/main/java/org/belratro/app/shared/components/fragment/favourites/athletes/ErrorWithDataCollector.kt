/*
 * Maps each Resource state to one Boolean error flag, emitted downstream per upstream value.
 */
package org.belratro.app.shared.components.fragment.favourites.athletes

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete
import java.util.concurrent.CancellationException

/*
 * Error with data sub-collector:
 * Extracts the flag from the value and emits downstream.
 */
class ErrorWithDataCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Resource<ContentPage<Athlete>>> {
    override suspend fun emit(value: Resource<ContentPage<Athlete>>) {
        // True only for an Error with null or empty items whose throwable is not a cancellation;
        // Success and Loading give false.
        val hasError =
            value is Resource.Error &&
                value.data?.items.isNullOrEmpty() &&
                value.throwable !is CancellationException
        collector.emit(hasError)
    }
}
