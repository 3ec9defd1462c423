/*
 * Adapts a Long flow into an Int flow: collecting it collects upstream through an
 * IndexFlowCollector, so nothing runs until collected.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class IndexFlow(private val upstream: Flow<Long>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        upstream.collect(IndexFlowCollector(collector))
    }
}
