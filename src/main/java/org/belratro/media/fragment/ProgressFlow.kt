/*
 * Adapts a Long flow into a Float flow by collecting upstream through ProgressFlowCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ProgressFlow(private val upstream: Flow<Long>) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(ProgressFlowCollector(collector))
    }
}
