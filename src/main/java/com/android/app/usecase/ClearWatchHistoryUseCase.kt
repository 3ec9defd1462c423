/*
 * Use case with an injected watch-history repository, whose clearWatchHistory call forwards
 * straight to its clear.
 */
package com.android.app.usecase

import com.android.app.repository.WatchHistoryRepository
import javax.inject.Inject

class ClearWatchHistoryUseCase @Inject constructor(
    private val watchHistoryRepository: WatchHistoryRepository,
) {
    fun clearWatchHistory() {
        watchHistoryRepository.clear()
    }
}
