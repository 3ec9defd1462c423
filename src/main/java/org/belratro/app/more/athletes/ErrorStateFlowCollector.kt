/*
 * Converts each upstream athletes resource into one error flag, so the flag is recomputed on every
 * update.
 */
package org.belratro.app.more.athletes

import java.util.concurrent.CancellationException
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.ContentPage
import org.belratro.app.data.model.Resource
import org.belratro.app.data.model.content.Athlete

/**
 * Reports an [Resource.Error] without athletes, unless it was caused by cancellation.
 */
class ErrorStateFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Resource<ContentPage<Athlete>?>> {
    override suspend fun emit(result: Resource<ContentPage<Athlete>?>) {
        // True only for an Error with no items and a cause other than cancellation, so an Error
        // that still holds athletes gives false.
        val hasError = result is Resource.Error && 
                        result.data?.items.isNullOrEmpty() &&
                        result.throwable !is CancellationException
        collector.emit(hasError)
    }
}
