/*
 * Bridges a flow typed Any? to a downstream ConfigEntity collector, forwarding each emitted value
 * one for one and in upstream order.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.FlowCollector

/**
 * Unwraps each upstream Result into its ConfigEntity; a failed Result is rethrown.
 */
class MappedFlowCollector(
    private val collector: FlowCollector<ConfigEntity>,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        @Suppress("UNCHECKED_CAST")
        collector.emit((value as Result<ConfigEntity>).getOrThrow())
    }
}
