/*
 * Copies an Event's stored fields into a database row. context and writeKey are not copied, so
 * enrichment held in those fields is not part of the row this mapping builds.
 */
package com.lorsazo.olympicchannelddna.common.events

import com.lorsazo.olympicchannelddna.data.db.model.EventEntity

object EventEntityMapper {

    /**
     * New rows start unsent.
     */
    fun toEventEntity(event: Event): EventEntity = EventEntity(
        messageId = event.messageId,
        type = event.type,
        anonymousId = event.anonymousId,
        name = event.name,
        event = event.event,
        userId = event.userId,
        integration = event.integration,
        originalTimestamp = event.originalTimestamp,
        properties = event.properties,
        traits = event.traits,
        isSent = 0,
        timestamp = event.timestamp
    )
}
