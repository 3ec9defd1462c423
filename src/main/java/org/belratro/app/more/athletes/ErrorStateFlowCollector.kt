package org.belratro.app.more.athletes

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource

/**
 * Reports an [Resource.EmptyResource] without athletes, unless it was caused by cancellation.
 */
class ErrorStateFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<ContentPage?>> {
    override suspend fun emit(result: Resource<ContentPage?>) {
        // Only empty resources count; a null page, null athletes or an empty list all qualify.
        val hasError = result is Resource.EmptyResource && 
                        result.data?.athletes.isNullOrEmpty() &&
                        result.error !is CancellationException
        collector.emit(hasError)
    }
}
