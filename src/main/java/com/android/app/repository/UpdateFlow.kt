/*
 * Turns each emission of a nullable translations map into an emission of one fixed config and
 * ignores the map itself, null included.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpdateFlow(
    private val upstream: Flow<Map<String, String>?>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {

    /**
     * Upstream completion and exceptions pass through unchanged, because this only forwards the
     * emissions.
     */
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        // Every upstream emission re-emits the same config instance.
        upstream.collect { collector.emit(config) }
    }
}
