/*
 * Applies a force-hide overlay request. One atomic flow update records the CTA as visible or
 * dismissed and swaps in a state with the overlay hidden. CTA and seekbar come from the request,
 * and controls are shown only when isAtEnd reports true. The delayed CTA dismissal for the current
 * playable is then scheduled.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.features.videos.models.ui.VideosOverlayVisibilityState
import kotlinx.coroutines.flow.update

/**
 * Updates CTA visibility state atomically.
 */
internal class CtaVisibilityUpdate(
    private val viewModel: VideosPlayerViewModel,
    private val ctaState: VideosPlayerViewModel.OverlayState.ForceHideOverlay,
) {
    suspend fun update() {
        val overlayStateFlow = viewModel.overlayStateFlow
        // StateFlow.update retries its lambda when another writer wins, so setCtaState may run
        // more than once per call.
        overlayStateFlow.update {
            viewModel.setCtaState(
                if (ctaState.shouldShowCta) CtaState.CTA_VISIBLE else CtaState.CTA_DISMISSED,
            )
            VideosOverlayVisibilityState(
                shouldShowOverlay = false,
                shouldShowCta = ctaState.shouldShowCta,
                shouldShowSeekbar = ctaState.shouldShowSeekbar,
                shouldShowControls = viewModel.isAtEnd(),
            )
        }
        // Scheduled only after the new overlay state has been committed.
        VideosPlayerViewModel.dismissCtaAfterDelay(viewModel, viewModel.currentPlayable())
    }
}
