/*
 * Waits 700 ms, then reports the state; cancelling during the wait drops the callback.
 */
package com.ixsafen.blazesdk.players

import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import kotlinx.coroutines.delay

internal suspend fun invokeAfterDelay(
    callback: (PlaybackState) -> Unit,
    state: PlaybackState,
) {
    delay(700)
    callback(state)
}
