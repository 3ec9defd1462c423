/*
 * On each collect, reads the upstream preference strings and passes each, converted by
 * LocationFlowCollector, to the caller's collector.
 */
package com.brinotix.common.framework.datasource

import com.android.app.entity.UserLocation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LocationFlow(
    private val upstream: Flow<String?>,
) : Flow<UserLocation?> {

    override suspend fun collect(collector: FlowCollector<UserLocation?>) {
        upstream.collect(
            LocationFlowCollector(collector)
        )
    }
}
