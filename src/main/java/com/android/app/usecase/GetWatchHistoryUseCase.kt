/*
 * Use case that turns the watch-history repository's stream of entries into a flow throttled by
 * the project's own extension.
 */
package com.android.app.usecase

import com.android.app.ext.throttle
import com.android.app.repository.WatchEntry
import com.android.app.repository.WatchHistoryRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetWatchHistoryUseCase @Inject constructor(
    private val watchHistoryRepository: WatchHistoryRepository,
) {
    /**
     * The interval given to throttle is 5000 milliseconds, that is, five seconds.
     */
    suspend fun getWatchHistory(): Flow<List<WatchEntry>> = watchHistoryRepository.observeEntries()
        .throttle(5000L)
}
