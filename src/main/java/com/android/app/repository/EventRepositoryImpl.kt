/*
 * Reports each event by passing it unchanged to the injected event data source's sendEvent, with
 * no filtering or transformation.
 */
package com.android.app.repository

import com.android.app.datasource.EventDataSource
import com.android.app.entity.Event2
import javax.inject.Inject

class EventRepositoryImpl @Inject constructor(
    private val firebasePropertyDataSource: EventDataSource
) : EventRepository{

    override suspend fun reportEvent(event: Event2) {
        firebasePropertyDataSource.sendEvent(event)
    }

}
