package com.android.media.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.android.media.vertical.VerticalVideoController.VerticalVideoEvent

internal class CompletionWatcher(
    private val playbackState: androidx.compose.runtime.MutableState<ControllerState>,
    private val onEvent: (VerticalVideoEvent, Int) -> Unit,
    private val pagerState: androidx.compose.foundation.pager.PagerState
) : @Composable (VideoState) -> Unit {

    @Composable
    override fun invoke(mediaState: VideoState) {
        checkCompletion(mediaState)
    }

    @Composable
    fun checkCompletion(mediaState: VideoState) {
        // The mapped state is published on every call, before the completion check.
        val mapped = PlaybackStateMapper.map(mediaState)
        playbackState.value = mapped
        val playerRef = mediaState.player
        // With no player, or before the duration is known, the video never counts as completed.
        val totalDuration = playerRef?.duration ?: 0L
        val position = playerRef?.currentPosition ?: 0L
        // Within the last 10 ms the video counts as finished and restarts
        val completed = playerRef != null && totalDuration > 0L && position > totalDuration - 10L

        // Runs once each time the position enters that window, not on every recomposition.
        LaunchedEffect(completed) {
            if (completed) {
                onEvent(VerticalVideoEvent.VERTICAL_VIDEO_COMPLETED, pagerState.currentPage)
                onEvent(VerticalVideoEvent.VERTICAL_VIDEO_AUTO_RESTART, pagerState.currentPage)
            }
        }
    }
}
