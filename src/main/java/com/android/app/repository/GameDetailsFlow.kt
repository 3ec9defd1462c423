/*
 * Turns a stream of stored settings into a stream of ConfigEntity signals, collecting source anew
 * for each collector.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the shared config once per stored-settings value from source.
 */
class GameDetailsFlow(
    private val source: Flow<Map<String, String>>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        // The settings map is dropped and every emission is the same config instance, so changes
        // other steps make to it are seen downstream.
        source.collect { collector.emit(config) }
    }
}
