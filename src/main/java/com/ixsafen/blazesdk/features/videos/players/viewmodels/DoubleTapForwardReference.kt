/*
 * A no-argument callback that seeks forward on double tap, passing seekBarDelayMs as the seek
 * length and SeekForwardReference as the seek action.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.analytics.enums.SeekDirection

internal class DoubleTapForwardReference(
    private val viewModel: VideosPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.seekDoubleTap(
            direction = SeekDirection.FORWARD,
            seekMs = viewModel.seekBarDelayMs,
            onSeek = SeekForwardReference(viewModel),
        )
    }
}
