/*
 * Maps each series response to its description text, passing an empty string downstream when the
 * response or any nested field on the way is null.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class DescriptionCollector(
    private val collector: FlowCollector<String>
) : FlowCollector<OriginalSeriesResponse?> {
    override suspend fun emit(value: OriginalSeriesResponse?) {
        val description = value?.series?.info?.description
        collector.emit(description ?: "")
    }
}
