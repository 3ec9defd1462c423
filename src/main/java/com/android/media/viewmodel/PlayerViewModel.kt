/*
 * Defines the contract for a video player screen: the implementation publishes its view state as a
 * StateFlow and exposes a PlayerController, and callers drive playback, visibility of controls,
 * fullscreen and subtitle choice through it. The nested Factory builds one instance per video
 * item, with an optional next video, optional feed URL and analytics events keyed by string.
 */
package com.android.media.viewmodel

import com.android.app.entity.AnalyticsEvent4 as AnalyticsEvent
import com.android.media.PlayerController
import com.android.media.subtitle.Track
import kotlinx.coroutines.flow.StateFlow

interface PlayerViewModel {

    val uiState: StateFlow<VideoPlayerViewState>
    val player: PlayerController

    fun onPauseClicked(playClicked: Boolean)
    fun onPlayClicked(playClicked: Boolean)
    fun play()
    fun pause()
    fun stop()
    fun release()
    fun setActivated(activated: Boolean)
    fun onBackPressed()
    fun showControls()
    fun hideControls()
    fun toggleFullscreen()
    fun selectSubtitleTrack(group: String, track: Track)

    interface Factory {
        fun create(
            videoItem: VideoItem,
            nextVideo: NextVideoItem?,
            analytics: Map<String, AnalyticsEvent>,
            feedUrl: String?
        ): PlayerViewModel
    }
}
