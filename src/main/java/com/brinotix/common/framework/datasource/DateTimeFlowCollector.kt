/*
 * Forwards each upstream string or null to the wrapped collector without changing it.
 */
package com.brinotix.common.framework.datasource

import kotlinx.coroutines.flow.FlowCollector

class DateTimeFlowCollector(
    private val collector: FlowCollector<String?>
) : FlowCollector<String?> {

    override suspend fun emit(value: String?) {
        collector.emit(value)
    }
}
