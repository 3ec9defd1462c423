/*
 * Declares one suspending call that returns all the watch screen's data as a single
 * WatchScreenData, wrapped in the app's Result type.
 */
package org.belratro.app.domain.watch

import org.belratro.app.data.model.Result
import org.belratro.app.data.model.watch.WatchScreenData

/**
 * Loads the watch screen's content for the day from start to end (ms), pageSize items a list
 * (from the cache unless forced).
 */
interface GetWatchScreenDataUseCase {
    suspend operator fun invoke(start: Long, end: Long, pageSize: Int, forced: Boolean): Result<WatchScreenData>
}
