/*
 * Emits whether each list has any elements: an empty list gives false, a one-item list true.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector

class HasItemsCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        collector.emit(value.isNotEmpty())
    }
}
