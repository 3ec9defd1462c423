package com.ixsafen.blazesdk.players

import androidx.media3.common.Player
import com.ixsafen.blazesdk.extentions.dispatchOnIO
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.enums.PlaybackState
import com.ixsafen.blazesdk.shared.BlazeSDK

internal class PlaybackStateListener(
    private val manager: BlazeVideoManager,
    private val model: BlazePlayableItem,
    private val callback: (PlaybackState) -> Unit,
) : Player.Listener {

    override fun onPlaybackStateChanged(playbackState: Int) {
        with(BlazeSDK) {
            try {
                super.onPlaybackStateChanged(playbackState)

                // Ignore events for a media item that is no longer the current one.
                if (!manager.isActiveItem(model)) return

                // Player state codes with no matching PlaybackState entry are ignored without
                // touching the pending job.
                val playbackStateCode =
                    PlaybackState.entries.find { it.code == playbackState } ?: return

                // Every recognised state change cancels any pending delayed buffering report, so a
                // stale one cannot fire after a newer state.
                manager.job?.cancel()
                manager.job = null

                if (playbackStateCode == PlaybackState.STATE_BUFFERING) {
                    // Buffering is reported only after a delay; any later state change cancels this job,
                    // so short buffering never reaches the callback.
                    manager.job =
                        dispatchOnIO {
                            invokeAfterDelay(callback, playbackStateCode)
                        }
                    // Returns here so buffering is never reported immediately as well as after the
                    // delay.
                    return
                }

                callback(playbackStateCode)
            } catch (e: Throwable) {
                // Failures from the callback or job handling go to the SDK catcher instead of the
                // player thread.
                globalThrowableCatcher(e, null)
            }
        }
    }
}
