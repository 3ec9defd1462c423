package com.ixsafen.blazesdk.players

import androidx.media3.exoplayer.source.MediaSource
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Resolves a media source for [model] and hands it to the player at [positionMs]. */
internal suspend fun CoroutineScope.loadMediaSource(
    manager: BlazeVideoManager,
    model: BlazePlayableItem,
    positionMs: Long,
) {
    // A null source ends the load without touching the player.
    val mediaSource: MediaSource = manager.resolveSource(model) ?: return
    // If the scope was cancelled while the source was resolving, stops before replacing the
    // player's media.
    ensureActive()
    manager.exoPlayer.setMediaSource(mediaSource, positionMs)
    manager.exoPlayer.prepare()
}
