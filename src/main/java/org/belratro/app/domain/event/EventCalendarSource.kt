/*
 * The calendar counterpart of EventRepository: it takes the same millisecond range but answers
 * bare Pair<Long, Long> spans instead of Event2 records.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result

/**
 * Loads when the events between start and end (ms) take place, as start and end pairs: what the
 * calendar counts in its cells.
 */
interface EventCalendarSource {
    suspend fun load(start: Long, end: Long): Result<List<Pair<Long, Long>>>
}
