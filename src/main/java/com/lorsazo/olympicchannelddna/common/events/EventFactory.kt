/*
 * Each public builder starts from newEvent and copies in its own fields: the event name for track,
 * the screen name for screen, and the user id and traits for identify.
 */
package com.lorsazo.olympicchannelddna.common.events

import com.lorsazo.olympicchannelddna.common.Utils
import java.util.Date
import java.util.Properties
import java.util.UUID

/**
 * Builds the events of the three calls; each gets a fresh messageId and the time it was made.
 */
object EventFactory {

    fun track(name: String, anonymousId: String, props: Properties?): Event =
        newEvent("track", anonymousId).copy(event = name, properties = props)

    /**
     * The parameter order differs from track: properties come before the anonymous id.
     */
    fun screen(name: String, props: Properties?, anonymousId: String): Event =
        newEvent("screen", anonymousId).copy(name = name, properties = props)

    fun identify(userId: String?, anonymousId: String, traits: Map<String, Any>?): Event =
        newEvent("identify", anonymousId).copy(userId = userId, traits = traits)

    /**
     * messageId is a random UUID string, and originalTimestamp is the moment of creation formatted
     * in UTC.
     */
    private fun newEvent(type: String, anonymousId: String): Event = Event(
        type = type,
        messageId = UUID.randomUUID().toString(),
        originalTimestamp = Utils.formatTimestamp(Date()),
        anonymousId = anonymousId
    )
}
