/*
 * Function object that moves playback back by the given milliseconds, clamped at zero: position
 * 3000 minus 5000 gives 0. Any thrown error goes to the SDK's global catcher.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.shared.BlazeSDK
import kotlin.math.max

/**
 * Reference implementation for seek backward.
 */
internal class SeekBackwardReference(
    private val viewModel: VideosPlayerViewModel,
) : (Long) -> Unit {
    override fun invoke(delayMs: Long) {
        try {
            viewModel.videoManager?.let {
                it.seekTo(max(it.exoPlayer.currentPosition - delayMs, 0L))
            }
        } catch (e: Throwable) {
            BlazeSDK.globalThrowableCatcher(e, null)
        }
    }
}
