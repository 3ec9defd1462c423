/*
 * Takes the same arguments as LiveStreamCalendarSource and answers full LiveStream records; unlike
 * EventRepository, it has no refresh flag.
 */
package org.belratro.app.domain.event

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream
import org.belratro.app.data.model.content.Video

/**
 * Loads the streams that [filter] selects and that run between start and end (ms).
 */
interface LiveStreamRepository {
    suspend fun load(start: Long, end: Long, filter: Video.Filter): Result<List<LiveStream>>
}
