/*
 * Drives one ExoPlayer through a sequence of items and swaps the per-item listeners and coroutines
 * each time play is called. Each listener is bound to this manager and to its item. Before the new
 * item becomes active, the previous item's listeners are removed and its load and polling jobs are
 * cancelled. Loading the media source and polling the position run in the given scope. release
 * cancels all work and releases the player, after which the manager must not be used.
 */
package com.ixsafen.blazesdk.players

import androidx.media3.common.MediaItem
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.source.DefaultMediaSourceFactory
import androidx.media3.exoplayer.source.MediaSource
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.enums.MediaTransitionReason
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Plays one [BlazePlayableItem] at a time on [exoPlayer]; the listeners of an item report only while it is the
 * active one.
 */
internal class BlazeVideoManager(
    val exoPlayer: ExoPlayer,
    private val actionsDispatcherScope: CoroutineScope,
) {
    /** The pending delayed buffering report. */
    var job: Job? = null

    private var activeItem: BlazePlayableItem? = null
    private var itemListeners: List<Player.Listener> = emptyList()
    private var itemJobs: List<Job> = emptyList()

    fun isActiveItem(item: BlazePlayableItem): Boolean = activeItem == item

    /** Loads [item] at [positionMs] and reports its events to the callbacks until another item is played. */
    fun play(
        item: BlazePlayableItem,
        positionMs: Long = 0L,
        onPlaybackState: (PlaybackState) -> Unit = {},
        onPlayingChanged: (Boolean) -> Unit = {},
        onItemTransition: (MediaTransitionReason) -> Unit = {},
        onItemEnded: () -> Unit = {},
        onFirstFrame: () -> Unit = {},
        onError: (PlaybackException) -> Unit = {},
        onProgress: (Long, Long) -> Unit = { _, _ -> },
    ) {
        // The old listeners are removed first so the previous item's callbacks cannot fire while
        // the new item plays.
        itemListeners.forEach(exoPlayer::removeListener)
        // Cancelling the previous load and poll stops them from acting on the player after the
        // switch.
        itemJobs.forEach { it.cancel() }
        // Set before the new listeners are built and added, so isActiveItem already matches the
        // new item when they start receiving events.
        activeItem = item
        itemListeners = listOf(
            PlaybackStateListener(this, item, onPlaybackState),
            IsPlayingListener(this, item, onPlayingChanged),
            MediaItemTransitionListener(this, item, onItemTransition),
            PlayWhenReadyListener(this, item, onItemEnded),
            RenderedFirstFrameListener(this, item, onFirstFrame),
            PlayerErrorListener(this, item, onError),
        )
        itemListeners.forEach(exoPlayer::addListener)
        // Playback starts on its own once the loaded source is ready.
        exoPlayer.playWhenReady = true
        itemJobs = listOf(
            actionsDispatcherScope.launch { loadMediaSource(this@BlazeVideoManager, item, positionMs) },
            actionsDispatcherScope.launch { pollPosition(this@BlazeVideoManager, item, onProgress) },
        )
    }

    /** The source of a video item, at the URL the SDK delegate hands back for it; null for other content. */
    suspend fun resolveSource(model: BlazePlayableItem): MediaSource? {
        val video = model.content as? BlazePlayableItem.Content.Video ?: return null
        // The playback modification hook may return a different URL; with no answer, the item's
        // own URL is played.
        val url = playbackModification(BlazePlaybackModificationRequest(video.urlString))?.modifiedURL ?: video.urlString
        // Without the application context no source factory can be built, so no source is
        // returned.
        val context = BlazeSDK.application ?: return null
        return DefaultMediaSourceFactory(context).createMediaSource(MediaItem.fromUri(url))
    }

    fun seekTo(positionMs: Long) = exoPlayer.seekTo(positionMs)

    fun isPlaying(): Boolean = exoPlayer.isPlaying

    fun release() {
        // Cancels this item's load and poll and any pending buffering report before the player
        // itself is released.
        itemJobs.forEach { it.cancel() }
        job?.cancel()
        activeItem = null
        exoPlayer.release()
    }
}
