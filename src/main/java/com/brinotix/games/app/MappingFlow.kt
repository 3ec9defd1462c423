/*
 * Wraps an upstream string flow and passes every value through emptyToNull before it reaches the
 * downstream collector. Each collect subscribes to the upstream again.
 */
package com.brinotix.games.app

import com.android.coreui.ext.emptyToNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(private val upstream: Flow<String>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(MappingCollector(collector))
    }

    class MappingCollector(private val collector: FlowCollector<String?>) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collector.emit(value.emptyToNull())
        }
    }
}
