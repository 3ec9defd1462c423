/*
 * Emits true only for positive values: null, 0 and -5 give false, 1 gives true.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector

class HasDurationCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value != null && value > 0)
    }
}
