/*
 * Maps each series response to a title, using the title from the view model's args when the
 * response, its series, its info or the title itself is null.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class TitleCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: OriginalDetailsViewModel
) : FlowCollector<OriginalSeriesResponse?> {
    override suspend fun emit(value: OriginalSeriesResponse?) {
        val title = value?.series?.info?.title
        collector.emit(title ?: viewModel.args.title)
    }
}
