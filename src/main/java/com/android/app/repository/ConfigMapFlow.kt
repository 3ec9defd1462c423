/*
 * Turns each emission of a nullable analytics map into an emission of one fixed config object, so
 * downstream code reacts to the timing of changes rather than to the map.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.AnalyticsEvent4
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConfigMapFlow(
    private val upstream: Flow<Map<String, AnalyticsEvent4>?>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {

    /**
     * The map value, null included, is ignored here, and upstream completion or failure passes
     * straight through.
     */
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        // Every upstream emission re-emits the same config instance.
        upstream.collect { collector.emit(config) }
    }
}
