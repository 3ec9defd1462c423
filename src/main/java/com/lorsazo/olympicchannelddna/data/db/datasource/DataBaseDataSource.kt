/*
 * Declares the suspend operations of the event store: batched and unsent reads, counting, updates,
 * inserts from either an Event or an EventEntity, and deletion of sent, unsent or all events.
 */
package com.lorsazo.olympicchannelddna.data.db.datasource

import com.lorsazo.olympicchannelddna.common.events.Event
import com.lorsazo.olympicchannelddna.data.db.model.EventEntity

interface DataBaseDataSource {
    suspend fun getEventsBatch(batchSize: Int): List<EventEntity>
    suspend fun deleteSentEvents()
    suspend fun countEvents(): Int
    suspend fun deleteNotSentEvents()
    suspend fun clearEvents()
    suspend fun updateEvent(event: EventEntity)
    suspend fun getNotSentEvents(): List<EventEntity>
    suspend fun insertEvent(event: Event): Long
    suspend fun insertEventEntity(event: EventEntity): Long
}
