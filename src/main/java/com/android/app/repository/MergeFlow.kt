/*
 * Writes each incoming translation map into the shared config's talvodorTranslations and then
 * emits that same config. Every map change therefore produces one config emission.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MergeFlow(
    private val upstream: Flow<Map<String, String>>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {

    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        upstream.collect { translations ->
            config.talvodorTranslations = translations
            collector.emit(config)
        }
    }
}
