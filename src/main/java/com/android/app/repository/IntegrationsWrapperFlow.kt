/*
 * A Flow stage that changes each upstream config in place: it copies the remote analytics events
 * into analyticsEvents, logs their keys, then forwards the config.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Carries the remote analytics events onto each config before it goes on.
 */
class IntegrationsWrapperFlow(
    private val upstream: Flow<ConfigEntity>,
    private val repository: AppConfigRepository,
) : Flow<ConfigEntity> {

    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect { config ->
            config.analyticsEvents = config.remoteData.analyticsEvents
            repository.logger.debug("Integrations set: ${config.analyticsEvents.keys}")
            // The config is forwarded after the assignment, so downstream collectors always see
            // analyticsEvents already filled.
            collector.emit(config)
        }
    }
}
