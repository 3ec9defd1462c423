/*
 * After waiting overlayDelayMs, flips the overlay. A visible overlay is force-hidden with the CTA
 * shown and the seekbar hidden; otherwise the overlay is shown as playing.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import kotlinx.coroutines.delay

/**
 * Waits for the overlay delay, then toggles the overlay state.
 */
internal class OverlayDelayUpdater(
    private val viewModel: VideosPlayerViewModel,
) {
    suspend fun update() {
        delay(viewModel.overlayDelayMs)
        val state =
            if (viewModel.overlayStateFlow.value.shouldShowOverlay) {
                VideosPlayerViewModel.OverlayState.ForceHideOverlay(shouldShowCta = true, shouldShowSeekbar = false)
            } else {
                VideosPlayerViewModel.OverlayState.ShowOverlay(isPlaying = true)
            }
        viewModel.setOverlayState(state)
    }
}
