package org.belratro.app.data.model.events

import org.belratro.app.data.model.content.SportEvent

/**
 * A sport event's details page: the event itself, and which of the page's tabs (replays,
 * schedule, news, info) have content.
 */
data class EventDetails(
    val event: SportEvent,
    val hasReplays: Boolean = false,
    val hasSchedule: Boolean = false,
    val hasNews: Boolean = false,
    val hasInfo: Boolean = false,
)
