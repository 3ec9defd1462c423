/*
 * The calendar counterpart of LiveStreamRepository: it takes the same range and Video.Filter but
 * answers Pair<Long, Long> spans instead of LiveStream objects.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads when the streams that [filter] selects run between start and end (ms), as start and end
 * pairs: what the calendar counts in its cells.
 */
interface LiveStreamCalendarSource {
    suspend fun load(start: Long, end: Long, filter: Video.Filter): Result<List<Pair<Long, Long>>>
}
