/*
 * After overlayDelayMs, hides the overlay and seekbar, keeps replay only at the end, and lets the
 * view model dismiss the CTA.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update

internal class DelayedStateResetLambda(
    private val viewModel: VideosPlayerViewModel,
) {
    suspend operator fun invoke() {
        // Cancelling the job during this wait leaves the overlay as it was.
        delay(viewModel.overlayDelayMs)
        viewModel.overlayStateFlow.update {
            it.copy(
                shouldShowOverlay = false,
                shouldShowSeekbar = false,
                shouldShowReplay = viewModel.isAtEnd(),
            )
        }
        viewModel.dismissCtaAfterDelay(viewModel.currentItem())
    }
}
