/*
 * Holds a Media3 Player in Compose snapshot state and mirrors its buffering flag, video aspect
 * ratio and video-track selection into observable fields. Assigning player moves the single
 * listener from the old player to the new one, then reads the new player's current values, because
 * the listener only reports later changes. After that, StateListener keeps those fields current,
 * and the first rendered frame opens the shutter. rememberVideoState keeps one instance per
 * composition and reassigns the player on every recomposition. The identity check turns that
 * reassignment into a no-op when the player is unchanged.
 */
package com.android.media.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.common.Tracks
import androidx.media3.common.VideoSize

/**
 * State of one video surface: the player it shows, whether the controls are shown, whether the
 * player is buffering, and the shutter and aspect ratio that [VideoMedia] draws.
 */
@Stable
class VideoState(player: Player?) {

    /**
     * One instance for the whole lifetime, so the object removed from a player is always the one
     * that was added to it.
     */
    private val listener = StateListener()

    private var currentPlayer by mutableStateOf<Player?>(null)

    var player: Player?
        get() = currentPlayer
        set(value) {
            val previous = currentPlayer
            // Reassigning the same instance, as every recomposition does, must not remove and
            // re-add the listener or reset the values already read.
            if (previous === value) return
            // Detaching first stops the old player's events from writing into this state.
            previous?.removeListener(listener)
            currentPlayer = value
            value?.addListener(listener)
            // A null player resets the fields: not loading, ratio 0, track selection null.
            readPlayer(value)
        }

    var isControlsShown by mutableStateOf(false)
        private set

    var isLoading by mutableStateOf(false)
        private set

    /** The black shutter over the surface; closed until a first frame is drawn. */
    internal var isShutterClosed by mutableStateOf(true)
        private set

    /** Aspect ratio the surface is laid out with; 0 while unknown. */
    internal var contentAspectRatio by mutableFloatStateOf(0f)
        private set

    /** Aspect ratio of the video the player reports. */
    internal var videoAspectRatio by mutableFloatStateOf(0f)
        private set

    /** Whether a video track is selected; null while the player has no tracks. */
    internal var isVideoTrackSelected by mutableStateOf<Boolean?>(null)
        private set

    /**
     * Goes through the setter so the first player gets the listener. A null player returns at the
     * identity check and leaves the defaults, which already match what readPlayer(null) would set.
     */
    init {
        this.player = player
    }

    fun setControlsVisible(visible: Boolean) {
        isControlsShown = visible
    }

    fun setActive(active: Boolean) {
        isShutterClosed = active
    }

    fun updateFloatValue(value: Float) {
        contentAspectRatio = value
    }

    /**
     * Shows the controls when the new player is not going to play by itself (idle, ended or
     * paused), so the user has something to start it with.
     */
    fun onPlayerAvailable() {
        val player = currentPlayer ?: return
        // A ready player with playWhenReady true leaves the controls as they are. This method only
        // ever shows them, never hides them.
        if (player.playbackState == Player.STATE_IDLE ||
            player.playbackState == Player.STATE_ENDED ||
            !player.playWhenReady
        ) {
            isControlsShown = true
        }
    }

    private fun readPlayer(player: Player?) {
        isLoading = player?.playbackState == Player.STATE_BUFFERING
        // A null player gives 0, like an unknown size.
        videoAspectRatio = player?.videoSize?.aspectRatio() ?: 0f
        isVideoTrackSelected = player?.currentTracks?.videoSelected()
    }

    private inner class StateListener : Player.Listener {
        override fun onPlaybackStateChanged(playbackState: Int) {
            isLoading = playbackState == Player.STATE_BUFFERING
        }

        override fun onVideoSizeChanged(videoSize: VideoSize) {
            videoAspectRatio = videoSize.aspectRatio()
        }

        override fun onRenderedFirstFrame() {
            isShutterClosed = false
        }

        override fun onTracksChanged(tracks: Tracks) {
            isVideoTrackSelected = tracks.videoSelected()
        }
    }
}

/**
 * Width is scaled by the pixel ratio: 1440x1080 with ratio 1.333 gives about 1.78. A zero side
 * gives 0 rather than dividing by zero.
 */
private fun VideoSize.aspectRatio(): Float =
    if (height == 0 || width == 0) 0f else width * pixelWidthHeightRatio / height

private fun Tracks.videoSelected(): Boolean? =
    if (isEmpty) null else isTypeSelected(C.TRACK_TYPE_VIDEO)

/**
 * Keeps one [VideoState] for the composition and points it at [player] on every recomposition.
 */
@Composable
fun rememberVideoState(player: Player?): VideoState =
    remember { VideoState(player) }.apply { this.player = player }
