/*
 * Produces a title stream from the series response flow, routing every upstream value through a
 * TitleCollector that carries the view model's fallback title.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class TitleFlow(
    private val source: Flow<OriginalSeriesResponse?>,
    private val viewModel: OriginalDetailsViewModel
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        source.collect(TitleCollector(collector, viewModel))
    }
}
