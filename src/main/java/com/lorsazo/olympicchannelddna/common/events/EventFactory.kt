package com.lorsazo.olympicchannelddna.common.events

import com.lorsazo.olympicchannelddna.common.Utils
import java.util.Date
import java.util.Properties
import java.util.UUID

/**
 * Builds the events of the three calls; each gets a fresh messageId and the time it was made.
 */
object EventFactory {

    fun track(name: String, anonymousId: String, props: Properties?): Event = Event(
        type = "track",
        event = name,
        messageId = UUID.randomUUID().toString(),
        originalTimestamp = Utils.formatTimestamp(Date()),
        properties = props,
        anonymousId = anonymousId
    )

    fun screen(name: String, props: Properties?, anonymousId: String): Event = Event(
        type = "screen",
        name = name,
        messageId = UUID.randomUUID().toString(),
        originalTimestamp = Utils.formatTimestamp(Date()),
        properties = props,
        anonymousId = anonymousId
    )

    fun identify(userId: String?, anonymousId: String, traits: Map<String, Any>?): Event = Event(
        type = "identify",
        userId = userId,
        messageId = UUID.randomUUID().toString(),
        originalTimestamp = Utils.formatTimestamp(Date()),
        traits = traits,
        anonymousId = anonymousId
    )
}
