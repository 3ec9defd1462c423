/*
 * Decides where a video resumes and records its playback progress. getResumeSeconds returns the
 * saved position only for videos more than five seconds from their end. updateProgress saves
 * positive positions for videos. It then calls clearWatchHistory whenever the media id changes or
 * more than 24000 ms have passed since the last such call, keeping both in currentMediaId and
 * lastUpdateTime between calls.
 */
package com.android.media.keepWatching

import com.android.app.usecase.ClearWatchHistoryUseCase
import com.android.app.usecase.WatchPositionUseCase
import com.android.app.usecase.WatchProgressSaver
import com.android.media.model.MediaMetadata
import javax.inject.Inject

class WatchProgressTracker @Inject constructor(
    private val updateLocalVideoElapsedTime: WatchProgressSaver,
    private val uploadLocalData: ClearWatchHistoryUseCase,
    private val getElapsedTimeForVideo: WatchPositionUseCase,
) {
    private var lastUpdateTime: Long = 0
    private var currentMediaId: String? = null

    /**
     * Because lastUpdateTime starts at 0, the first updateProgress call always counts as stale.
     */
    private fun isStale(): Boolean = System.currentTimeMillis() - lastUpdateTime > staleThresholdMs

    fun getResumeSeconds(mediaMetadata: MediaMetadata): Int {
        val elapsedSeconds = getElapsedTimeForVideo.getWatchPosition(mediaMetadata.id)
        val duration = (mediaMetadata as? MediaMetadata.Video)?.duration ?: 0
        // Example: with duration 600 and elapsed 597 the gap is 3, which is at most 5, so playback
        // restarts at 0.
        val nearEnd = duration - elapsedSeconds <= endThresholdSeconds

        // Only videos that are not close to their end resume from the saved position
        return if (mediaMetadata !is MediaMetadata.Video || nearEnd) {
            0
        } else {
            elapsedSeconds
        }
    }

    fun updateProgress(elapsedSeconds: Int, mediaMetadata: MediaMetadata?) {
        val video = mediaMetadata as? MediaMetadata.Video
        val videoId = video?.id

        // Positions of zero or below, and media that is not a video, are never saved.
        if (videoId != null && elapsedSeconds > 0) {
            updateLocalVideoElapsedTime.saveWatchProgress(videoId, elapsedSeconds)
        }

        if (currentMediaId != mediaMetadata?.id || isStale()) {
            currentMediaId = mediaMetadata?.id
            lastUpdateTime = System.currentTimeMillis()
            uploadLocalData.clearWatchHistory()
        }
    }

    companion object {
        private const val staleThresholdMs = 24000L
        private const val endThresholdSeconds = 5
    }
}
