/*
 * Maps each value from the String? source, null included, to the one stored config, once per
 * source emission.
 */
package com.android.app.repository

import com.android.app.entity.ConfigEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UserIdFlow(
    private val source: Flow<String?>,
    private val config: ConfigEntity,
) : Flow<ConfigEntity> {
    override suspend fun collect(collector: FlowCollector<ConfigEntity>) {
        source.collect(UserIdCollector(collector, config))
    }
}
