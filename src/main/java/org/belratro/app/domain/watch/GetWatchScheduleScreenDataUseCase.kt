/*
 * Declares one suspending call that returns the TV schedule screen's channels as live streams
 * inside a Result.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.content.LiveStream

/**
 * Loads the TV channels whose schedules the TV schedule screen shows.
 */
interface GetWatchScheduleScreenDataUseCase {
    suspend operator fun invoke(): Result<List<LiveStream>>
}
