/*
 * Reports, for each season list emitted upstream, whether it has any entries, so an empty list
 * yields false.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.watch.original.OriginalDetailsFragment.SeasonMode

class HasSeasonsCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<List<SeasonMode>> {
    override suspend fun emit(value: List<SeasonMode>) {
        collector.emit(value.isNotEmpty())
    }
}
