/*
 * Exposes any upstream flow as a flow of config objects by collecting upstream through a
 * MappedFlowCollector that wraps the downstream collector.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow(
    private val upstream: Flow<*>,
) : Flow<ConfigEntity> {

    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect(MappedFlowCollector(collector))
    }
}
