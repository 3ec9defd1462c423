/*
 * For each upstream Long, emits DurationUtils.toUnitCount(value) plus one downstream, so a count
 * of 0 is emitted as 1.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.DurationUtils

internal class IndexFlowCollector(private val downstream: FlowCollector<Int>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit(DurationUtils.toUnitCount(value) + 1)
    }
}
