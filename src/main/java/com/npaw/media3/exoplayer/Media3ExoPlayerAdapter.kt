/*
 * Turns Media3 ExoPlayer listener callbacks into the analytics adapter's fire calls, and answers
 * its queries for playhead, duration, media URI and player name. Callbacks arrive only between
 * registerListeners and unregisterListeners, because those two add and remove this object as the
 * player's listener. Times come from the player in milliseconds and are reported in seconds.
 */
package com.npaw.media3.exoplayer

import android.content.Context
import androidx.annotation.OptIn
import androidx.media3.common.C
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.common.util.UnstableApi
import androidx.media3.exoplayer.ExoPlayer
import com.npaw.analytics.video.player.PlayerAdapter

/**
 * Watches a Media3 [ExoPlayer]: first buffering opens the view, first playing is the join, and
 * later pauses, rebuffers, seeks, errors and the end are reported as they happen.
 */
@OptIn(markerClass = [UnstableApi::class])
class Media3ExoPlayerAdapter(
    private val context: Context,
    player: ExoPlayer,
) : PlayerAdapter<ExoPlayer>(player), Player.Listener {

    override fun registerListeners() {
        player.addListener(this)
    }

    override fun unregisterListeners() {
        player.removeListener(this)
    }

    /**
     * Milliseconds become seconds, so a position of 2500 ms is reported as 2.5.
     */
    override fun getPlayhead(): Double? = player.currentPosition / 1000.0

    /**
     * C.TIME_UNSET is what the player gives while the length is unknown, and it becomes null
     * rather than being divided.
     */
    override fun getDuration(): Double? =
        player.duration.takeIf { it != C.TIME_UNSET }?.let { it / 1000.0 }

    override fun getResource(): String? =
        player.currentMediaItem?.localConfiguration?.uri?.toString()

    override fun getPlayerName(): String = "Media3-ExoPlayer"

    override fun onPlaybackStateChanged(playbackState: Int) {
        when (playbackState) {
            // Buffering counts only while playback is wanted. fireStart comes first so that the
            // view is open before the buffer begins.
            Player.STATE_BUFFERING -> if (player.playWhenReady) {
                fireStart()
                fireBufferBegin()
            }
            Player.STATE_READY -> {
                fireSeekEnd()
                fireBufferEnd()
            }
            Player.STATE_ENDED -> fireStop()
            Player.STATE_IDLE -> Unit
        }
    }

    /**
     * A pause is reported only when a ready player stopped because playWhenReady was cleared. A
     * stall for buffering or the end of the media does not count.
     */
    override fun onIsPlayingChanged(isPlaying: Boolean) {
        if (isPlaying) {
            fireStart()
            fireJoin()
            fireResume()
        } else if (!player.playWhenReady && player.playbackState == Player.STATE_READY) {
            firePause()
        }
    }

    override fun onPositionDiscontinuity(
        oldPosition: Player.PositionInfo,
        newPosition: Player.PositionInfo,
        reason: Int,
    ) {
        // Only user or API seeks open a seek, and the next STATE_READY closes it.
        if (reason == Player.DISCONTINUITY_REASON_SEEK) fireSeekBegin()
    }

    /**
     * An error is reported first, and then it ends the view.
     */
    override fun onPlayerError(error: PlaybackException) {
        fireError(error.errorCodeName, error.message)
        fireStop()
    }
}
