/*
 * Repeatedly reports played and total milliseconds to onProgress; the loop ends only when its
 * coroutine is cancelled at the delay.
 */
package com.ixsafen.blazesdk.players

import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds

/** Polls the player's position/duration every 10ms while it is current. */
internal suspend fun pollPosition(
    manager: BlazeVideoManager,
    model: BlazePlayableItem,
    onProgress: (Long, Long) -> Unit,
) {
    while (true) {
        // A negative duration or an inactive item skips this tick's report without stopping the
        // loop.
        if (manager.exoPlayer.duration >= 0 && manager.isActiveItem(model)) {
            val playedMs = manager.exoPlayer.currentPosition
            val totalMs = manager.exoPlayer.duration
            onProgress(playedMs, totalMs)
        }
        delay(10.milliseconds)
    }
}
