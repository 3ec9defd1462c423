/*
 * Records how many seconds of a video were watched by passing both values to the watch history
 * repository.
 */
package com.android.app.usecase

import com.android.app.repository.WatchHistoryRepository
import javax.inject.Inject

class WatchProgressSaver @Inject constructor(
    private val watchHistoryRepository: WatchHistoryRepository
) {
    fun saveWatchProgress(videoId: String, elapsedSeconds: Int) {
        watchHistoryRepository.saveProgress(videoId, elapsedSeconds)
    }
}
