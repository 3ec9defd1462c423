/*
 * Wraps the series response flow so collectors receive thumbnail URLs, with the view model passed
 * through to supply the fallback value.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class ThumbnailFlow(
    private val source: Flow<OriginalSeriesResponse?>,
    private val viewModel: OriginalDetailsViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(ThumbnailCollector(collector, viewModel))
    }
}
