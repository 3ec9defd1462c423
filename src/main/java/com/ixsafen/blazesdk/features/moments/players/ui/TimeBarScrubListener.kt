package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.media3.ui.TimeBar
import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Forwards time-bar scrubbing to the player view model; any failure goes to the SDK's global
 * catcher, never to the caller.
 */
internal class TimeBarScrubListener(
    private val owner: MomentsPlayerViewHolder,
) : TimeBar.OnScrubListener {

    override fun onScrubStart(
        timeBar: TimeBar,
        position: Long,
    ) {
        val playerView = owner.listener as MomentsPlayerView
        try {
            // Every callback casts the owner's listener to MomentsPlayerView, and that cast
            // sits outside the try, so a failed cast is not caught here.
            playerView.viewModel.startScrub(position)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onScrubMove(
        timeBar: TimeBar,
        position: Long,
    ) {
        val playerView = owner.listener as MomentsPlayerView
        try {
            try {
                // The inner catch reports a seek failure on its own, so the outer catch does not see
                // it.
                playerView.viewModel.videoManager?.seekTo(position)
            } catch (e: Throwable) {
                BlazeSDK.globalThrowableCatcher(e, null)
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }

    override fun onScrubStop(
        timeBar: TimeBar,
        position: Long,
        canceled: Boolean,
    ) {
        val playerView = owner.listener as MomentsPlayerView
        try {
            // The canceled flag is ignored: a cancelled scrub still stops at the reported position
            // with true passed.
            playerView.viewModel.stopScrub(position, true)
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
