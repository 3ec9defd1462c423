/*
 * Turns a stream of series responses into a stream of descriptions; each collect call wraps the
 * downstream collector in a new DescriptionCollector.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse

class DescriptionFlow(
    private val source: Flow<OriginalSeriesResponse?>
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(DescriptionCollector(collector))
    }
}
