/*
 * Cold flow that, on each collect, collects the upstream preference flow through a
 * DateTimeFlowCollector, passing values on unchanged.
 */
package com.brinotix.common.framework.datasource

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DateTimeFlow(
    private val upstream: Flow<String?>,
) : Flow<String?> {

    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(
            DateTimeFlowCollector(collector)
        )
    }
}
