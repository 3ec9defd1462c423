/*
 * Maps each DeviceInfoEntity emitted by the source to the one stored config, so downstream
 * collectors receive that ConfigEntity once per source emission.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeviceInfoEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoFlow(
    private val source: Flow<DeviceInfoEntity>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        source.collect(DeviceInfoCollector(collector, config))
    }
}
