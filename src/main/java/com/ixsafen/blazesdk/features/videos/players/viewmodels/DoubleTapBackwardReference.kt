/*
 * A no-argument callback that seeks backward on double tap, passing ctaDelayMs as the seek length
 * and SeekBackwardReference as the seek action.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.analytics.enums.SeekDirection

internal class DoubleTapBackwardReference(
    private val viewModel: VideosPlayerViewModel,
) : () -> Unit {
    override fun invoke() {
        viewModel.seekDoubleTap(
            direction = SeekDirection.BACKWARD,
            seekMs = viewModel.ctaDelayMs,
            onSeek = SeekBackwardReference(viewModel),
        )
    }
}
