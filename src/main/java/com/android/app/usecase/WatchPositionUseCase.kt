/*
 * Returns the elapsed seconds stored for a video ID by delegating directly to the watch history
 * repository.
 */
package com.android.app.usecase

import com.android.app.repository.WatchHistoryRepository
import javax.inject.Inject

class WatchPositionUseCase @Inject constructor(
    private val watchHistoryRepository: WatchHistoryRepository
) {
    fun getWatchPosition(videoId: String): Int {
        return watchHistoryRepository.getElapsedSeconds(videoId)
    }
}
