/*
 * Adapts a ConfigEntity collector to take nullable user id strings, forwarding the same config for
 * each value.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.FlowCollector

class UserIdCollector(
    private val collector: FlowCollector<ConfigEntity>,
    private val config: ConfigEntity,
) : FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        collector.emit(config)
    }
}
