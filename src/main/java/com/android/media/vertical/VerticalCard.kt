/*
 * Wraps one ExoPlayer so that callers read position and duration as plain milliseconds and control
 * playback through the card. While the player is idle both values read 0.
 */
package com.android.media.vertical

import androidx.media3.common.C
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer

data class VerticalCard(
    val player: ExoPlayer,
) {
    val positionMs: Long
        get() = when (player.playbackState) {
            Player.STATE_IDLE -> 0L
            else -> player.currentPosition
        }

    val durationMs: Long
        get() = when (player.playbackState) {
            Player.STATE_IDLE -> 0L
            else -> {
                val duration = player.duration
                // An unknown duration (C.TIME_UNSET) is reported as 0 rather than as the sentinel.
                if (duration != C.TIME_UNSET) {
                    duration
                } else {
                    0L
                }
            }
        }

    val isPlaying: Boolean
        get() = player.isPlaying

    fun pause() {
        player.pause()
    }

    fun play() {
        player.play()
    }

    /**
     * A released ExoPlayer can't be used again, so the card is done after this call.
     */
    fun release() {
        player.release()
    }
}
