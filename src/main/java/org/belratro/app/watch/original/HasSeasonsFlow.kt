/*
 * Derives a Boolean stream from season lists; each collect call subscribes to the source again
 * through a new HasSeasonsCollector.
 */
package org.belratro.app.watch.original

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.watch.original.OriginalDetailsFragment.SeasonMode

class HasSeasonsFlow(
    private val source: Flow<List<SeasonMode>>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(HasSeasonsCollector(collector))
    }
}
