package org.belratro.app.data.model.events

/**
 * The info tab of a sport event's details page; its [id] names the event's info content.
 */
data class EventDetailsInfo(
    val id: String,
)
