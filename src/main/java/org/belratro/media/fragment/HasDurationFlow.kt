/*
 * Derives a Boolean from an Int? flow; each collect wraps the downstream collector in a new
 * HasDurationCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasDurationFlow(
    private val source: Flow<Int?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            HasDurationCollector(
                collector,
            ),
        )
    }
}
