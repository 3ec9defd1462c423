/*
 * Adapts a ConfigEntity collector to take DeviceInfoEntity values, ignoring each value and
 * forwarding the same config instance.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import com.android.app.entity.DeviceInfoEntity
import kotlinx.coroutines.flow.FlowCollector

class DeviceInfoCollector(
    private val collector: FlowCollector<ConfigEntity>,
    private val config: ConfigEntity,
) : FlowCollector<DeviceInfoEntity> {
    override suspend fun emit(value: DeviceInfoEntity) {
        collector.emit(config)
    }
}
