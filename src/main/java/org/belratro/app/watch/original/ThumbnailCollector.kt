/*
 * Picks the thumbnail URL for each series response, falling back to the thumbnail in the view
 * model's args when the response, its series or its info lacks one.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class ThumbnailCollector(
    private val collector: FlowCollector<String?>,
    private val viewModel: OriginalDetailsViewModel
) : FlowCollector<OriginalSeriesResponse?> {
    override suspend fun emit(value: OriginalSeriesResponse?) {
        val thumbnailUrl = value?.series?.info?.thumbnailUrl
        collector.emit(thumbnailUrl ?: viewModel.args.thumbnailUrl)
    }
}
