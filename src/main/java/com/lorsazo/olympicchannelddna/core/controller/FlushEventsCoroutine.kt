package com.lorsazo.olympicchannelddna.core.controller

import kotlinx.coroutines.CoroutineScope

/**
 *
 * @param analytics DdnaAnalytics Analytics class
 *                  This class uses a coroutine to send events to the server
 */
class FlushEventsCoroutine(private val analytics: DdnaAnalytics) : suspend (CoroutineScope) -> Unit {

    /**
     *  Verify if there are data in the DataBase with function countEvents
     *  if there are data in the database we have to send to the service,
     *  otherwise the flush timer is stopped
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // When the count is zero the flush timer is stopped instead of sending an empty batch.
        val events = analytics.dataBaseDS.countEvents()
        if (events > 0) {
            analytics.sendStoredEvents()
        } else {
            analytics.stopFlushTimer()
        }
    }
}
