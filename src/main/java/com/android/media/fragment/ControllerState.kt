/*
 * Exposes a media3 player's play state and times as Compose state, so the controls recompose when
 * those values change. ControllerState copies the values from the player in refresh. refresh runs
 * at construction, after its own play, pause and seek calls, and, through rememberControllerState,
 * on every event the player reports. The listener is attached and removed together with the
 * player, so swapping the player moves the subscription with it.
 */
package com.android.media.fragment

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.media3.common.C
import androidx.media3.common.Player

/**
 * Play/pause and seek over the player of a [VideoState], with the position, duration and buffered
 * position (all in milliseconds) that the time bar and labels show. The values are read from the
 * player by [refresh].
 */
@Stable
class ControllerState(private val videoState: VideoState) {

    /**
     * Cached from the player by refresh and read by togglePlayPause; it can lag the player between
     * refreshes.
     */
    var isPlaying by mutableStateOf(false)
        private set
    var position by mutableLongStateOf(0L)
        private set
    var duration by mutableLongStateOf(0L)
        private set
    var bufferedPosition by mutableLongStateOf(0L)
        private set

    /** Whether the time label shows the time left instead of position and duration. */
    var isTimeRemaining by mutableStateOf(false)

    /**
     * Clamped at zero: with duration 0 while unknown and position 4,000 ms it gives 0, not -4,000.
     */
    val remainingTime: Long
        get() = (duration - position).coerceAtLeast(0L)

    init {
        refresh()
    }

    fun refresh() {
        val player = videoState.player
        // Playing means asked to play and neither idle nor ended, so a buffering player that will
        // resume counts as playing.
        isPlaying = player != null && player.playWhenReady &&
            player.playbackState != Player.STATE_IDLE && player.playbackState != Player.STATE_ENDED
        position = player?.currentPosition?.coerceAtLeast(0L) ?: 0L
        // TIME_UNSET means the duration is unknown and maps to 0, as do negative values.
        duration = player?.duration?.takeIf { it != C.TIME_UNSET }?.coerceAtLeast(0L) ?: 0L
        bufferedPosition = player?.bufferedPosition?.coerceAtLeast(0L) ?: 0L
    }

    /**
     * Pauses a playing player; otherwise prepares an idle one, starts an ended one again from the
     * start and plays.
     */
    fun togglePlayPause() {
        val player = videoState.player ?: return
        // Decides from the cached flag, not from the player, so the choice to pause or play
        // follows the last refresh.
        if (isPlaying) {
            player.pause()
        } else {
            when (player.playbackState) {
                Player.STATE_IDLE -> player.prepare()
                Player.STATE_ENDED -> player.seekToDefaultPosition()
            }
            player.play()
        }
        refresh()
    }

    fun seek(positionMs: Long) {
        videoState.player?.seekTo(positionMs)
        refresh()
    }

    fun showController() {
        videoState.setControlsVisible(true)
    }

    fun release() {
        videoState.player?.release()
    }
}

/**
 * A [ControllerState] for [videoState] that follows its player: every player event refreshes it.
 */
@Composable
fun rememberControllerState(videoState: VideoState): ControllerState {
    // Keyed on videoState, so a new VideoState gets a new ControllerState while recompositions
    // keep the old one.
    val controllerState = remember(videoState) { ControllerState(videoState) }
    val player = videoState.player
    DisposableEffect(controllerState, player) {
        val listener = ControllerRefreshListener(controllerState)
        player?.addListener(listener)
        onDispose { player?.removeListener(listener) }
    }
    return controllerState
}

private class ControllerRefreshListener(private val controllerState: ControllerState) : Player.Listener {
    override fun onEvents(player: Player, events: Player.Events) {
        controllerState.refresh()
    }
}
