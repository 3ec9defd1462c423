/*
 * Emits each Long value, converted to Float, divided by DurationUtils.durationOf(5), giving one
 * ratio per upstream value.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.DurationUtils

internal class ProgressFlowCollector(private val downstream: FlowCollector<Float>) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        downstream.emit(value.toFloat() / DurationUtils.durationOf(5))
    }
}
