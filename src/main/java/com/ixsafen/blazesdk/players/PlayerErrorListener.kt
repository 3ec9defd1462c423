/*
 * Relays player errors to onError, but only while the listener's item is still the manager's
 * active item; errors from a stale item are dropped.
 */
package com.ixsafen.blazesdk.players

import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class PlayerErrorListener(
    private val manager: BlazeVideoManager,
    private val model: BlazePlayableItem,
    private val onError: (PlaybackException) -> Unit,
) : Player.Listener {

    override fun onPlayerError(error: PlaybackException) {
        with(BlazeSDK) {
            try {
                if (!manager.isActiveItem(model)) return
                onError(error)
            } catch (e: Throwable) {
                // Exceptions from onError go to the SDK catcher rather than into the player's
                // listener dispatch.
                globalThrowableCatcher(e, null)
            }
        }
    }
}
