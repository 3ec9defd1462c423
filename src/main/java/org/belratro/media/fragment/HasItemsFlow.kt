/*
 * Turns a list flow into Booleans; each collect wraps the downstream collector in a fresh
 * HasItemsCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HasItemsFlow(
    private val source: Flow<List<*>>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            HasItemsCollector(
                collector,
            ),
        )
    }
}
