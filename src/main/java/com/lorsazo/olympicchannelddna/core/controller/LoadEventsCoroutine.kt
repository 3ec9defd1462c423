package com.lorsazo.olympicchannelddna.core.controller

import kotlinx.coroutines.CoroutineScope

/**
 *
 * @param analytics DdnaAnalytics Analytics class
 *                  This class uses a coroutine to send events to the server
 */
class LoadEventsCoroutine(private val analytics: DdnaAnalytics) : suspend (CoroutineScope) -> Unit {

    /**
     *  Loads the stored events from the database and sends them to the server as a batch
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Reads every stored event and sends them together as a single batch rather than one
        // request per event.
        val events = analytics.dataBaseDS.getNotSentEvents()
        analytics.sendBatch(events)
    }
}
