/*
 * Converts a stored row back into an Event by copying each field by name; isSent is not passed, so
 * the send status stays in the table.
 */
package com.lorsazo.olympicchannelddna.data.db.model

import com.lorsazo.olympicchannelddna.common.events.Event

fun EventEntity.toEvent(): Event {
    return Event(
        type = this.type,
        event = this.event,
        name = this.name,
        userId = this.userId,
        integration = this.integration,
        messageId = this.messageId,
        originalTimestamp = this.originalTimestamp,
        properties = this.properties,
        traits = this.traits,
        timestamp = this.timestamp,
        anonymousId = this.anonymousId
    )
}
