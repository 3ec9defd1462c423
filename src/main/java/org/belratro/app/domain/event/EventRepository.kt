/*
 * The range is two Long millisecond bounds, the same form EventCalendarSource takes, so one range
 * can feed both the list and the calendar.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Event2

/**
 * Loads the events that take place between start and end (ms); [refresh] skips the cached copy.
 */
interface EventRepository {
    suspend fun load(refresh: Boolean, start: Long, end: Long): Result<List<Event2>>
}
