/*
 * A pass-through Flow stage that logs the selected environment type of each integration before
 * forwarding the config unchanged.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Logs each config whose integration environments were set, then passes it on.
 */
class GameDetailsWrapperFlow(
    private val upstream: Flow<ConfigEntity>,
    private val repository: AppConfigRepository,
) : Flow<ConfigEntity> {
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect { config ->
            repository.logger.debug("Integrations: ${config.remoteData.integrations.map { it.currentEnvironment.type }}")
            // Emission waits for the log call, and the same config object is forwarded.
            collector.emit(config)
        }
    }
}
