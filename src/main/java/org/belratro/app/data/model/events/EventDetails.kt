package org.belratro.app.data.model.events

import org.belratro.app.data.model.content.SportEvent

/**
 * A sport event's details page: the event itself.
 */
data class EventDetails(
    val event: SportEvent,
)
