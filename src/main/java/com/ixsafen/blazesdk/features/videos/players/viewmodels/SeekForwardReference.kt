/*
 * Moves the view model's video forward by a given number of milliseconds when it is called as a
 * function.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.shared.BlazeSDK

/**
 * Reference implementation for seek forward (the double tap's, beside [SeekBackwardReference]).
 */
internal class SeekForwardReference(
    private val viewModel: VideosPlayerViewModel,
) : (Long) -> Unit {
    /**
     * Steps forward by delayMs; the player stops a seek past the end at the end. With no video manager nothing happens.
     */
    override fun invoke(delayMs: Long) {
        try {
            viewModel.videoManager?.let {
                // From position 10000 ms with delayMs 5000, this seeks to 15000 ms.
                it.seekTo(it.exoPlayer.currentPosition + delayMs)
            }
        } catch (e: Throwable) {
            // Any failure goes to the SDK's global catcher instead of reaching the caller.
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
