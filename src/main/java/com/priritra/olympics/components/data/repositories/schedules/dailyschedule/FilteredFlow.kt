/*
 * Wraps an upstream flow and forwards every value except one equal to a default-constructed
 * ScheduleUiEntity; the filtering lives in a nested collector installed at collection time.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FilteredFlow(
    private val upstream: Flow<ScheduleUiEntity>,
) : Flow<ScheduleUiEntity> {
    override suspend fun collect(collector: FlowCollector<ScheduleUiEntity>) {
        // Every collect call subscribes to upstream anew with a fresh filtering collector, so
        // filtering runs per collector.
        upstream.collect(DefaultFilterCollector(collector))
    }

    class DefaultFilterCollector(
        private val collector: FlowCollector<ScheduleUiEntity>,
    ) : FlowCollector<ScheduleUiEntity> {

        override suspend fun emit(value: ScheduleUiEntity) {
            // drop values equal to the default entity
            if (value != ScheduleUiEntity()) {
                collector.emit(value)
            }
        }
    }
}
