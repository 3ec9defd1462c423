/*
 * Exposes season entries as a flow; every upstream response, null included, produces exactly one
 * list built by SeasonListCollector.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.data.model.watch.OriginalSeriesResponse
import org.belratro.app.watch.original.OriginalDetailsFragment.SeasonMode

class SeasonListFlow(
    private val source: Flow<OriginalSeriesResponse?>
) : Flow<List<SeasonMode>> {
    override suspend fun collect(collector: FlowCollector<List<SeasonMode>>) {
        source.collect(SeasonListCollector(collector))
    }
}
