/*
 * Declares the suspending schedule load for one channel. The Video.Filter picks that channel's
 * videos for the time window, and Result holds them.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.Video

/**
 * Loads the schedule of a TV channel (the videos that [filter] selects) from start to end (ms).
 */
interface WatchScheduleChannelDataUseCase {
    suspend operator fun invoke(start: Long, end: Long, filter: Video.Filter): Result<List<Video>>
}
