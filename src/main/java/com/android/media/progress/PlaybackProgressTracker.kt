/*
 * Polls the controller returned by the provider every 50 ms on the main dispatcher and publishes
 * position, progress ratio, duration and the raw position/duration pair into state flows that
 * callers read through the getters. restartProgressPolling cancels any earlier polling job and
 * clears position and progress before deciding whether to start a new loop. Calling it with false
 * therefore leaves the tracker idle with those two flows null, while duration and the pair keep
 * their last values.
 */
package com.android.media.progress

import com.android.media.playback.PlaybackController
import com.android.media.utilities.elapsedRatio
import com.android.media.utilities.millisToSeconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class PlaybackProgressTracker(
    private val getCurrentPlaybackManager: () -> PlaybackController?,
) : CoroutineScope {

    companion object {
        private const val POLL_INTERVAL_MS = 50L
    }

    /**
     * SupervisorJob keeps a failure in one launched job from cancelling the other jobs started in
     * this scope.
     */
    override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Main

    private val progress = MutableStateFlow<Float?>(null)
    private val positionSeconds = MutableStateFlow<Int?>(null)
    private val durationSeconds = MutableStateFlow<Int?>(null) 
    /**
     * Raw milliseconds, starting at 0 to 0; it changes only together with the other flows, when
     * both position and duration are non-null.
     */
    private val positionAndDuration = MutableStateFlow(0L to 0L)
    private var progressJob: Job? = null

    fun getDurationSeconds(): MutableStateFlow<Int?> = durationSeconds
    fun getPositionSeconds(): MutableStateFlow<Int?> = positionSeconds
    fun getPlaybackManagerProvider(): () -> PlaybackController? = getCurrentPlaybackManager
    fun getProgress(): MutableStateFlow<Float?> = progress
    fun getPositionAndDuration(): MutableStateFlow<Pair<Long, Long>> = positionAndDuration
    fun restartProgressPolling(hasMedia: Boolean) {
        progressJob?.cancel()
    
    positionSeconds.value = null
    progress.value = null
    
    if (hasMedia) {
        progressJob = launch(Dispatchers.Main) {
            while (isActive) {
                // Each tick starts a separate child on the player's thread, so a slow read is not
                // awaited; the loop keeps its 50 ms pace.
                launch {
                    
                    // With no controller available this tick publishes nothing, but the outer loop
                    // keeps running.
                    val mgr = getCurrentPlaybackManager() ?: return@launch
                    val pos = mgr.currentPosition
                    val dur = mgr.duration
                    
                    if (pos != null && dur != null) {
                        positionSeconds.value = pos.millisToSeconds()
                        progress.value = pos.elapsedRatio(dur)
                        // A duration of zero or less publishes null seconds, while the pair below
                        // still carries the raw value.
                        durationSeconds.value = if (dur > 0L) dur.millisToSeconds() else null
                        positionAndDuration.value = pos to dur
                    }
                }
                delay(POLL_INTERVAL_MS)
            }
        }
    }
    }
}
