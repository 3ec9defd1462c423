/*
 * Shows the overlay with CTA and seekbar and logs a CTA_VISIBLE event when the CTA newly appears,
 * then hands off to the reset path if playback is running.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.players.models.PlayerItem
import kotlinx.coroutines.flow.update

internal class CtaVisibilityLambda(
    private val viewModel: VideosPlayerViewModel,
    private val autoPlayEnabled: Boolean,
) {
    suspend operator fun invoke() {
        run {
            // Read before the state is set below, so the event fires only on a change to visible,
            // not on repeated calls.
            val previouslyVisible = viewModel.ctaState == CtaState.CTA_VISIBLE

            if (autoPlayEnabled && viewModel.isCtaEnabled() && !previouslyVisible) {
                val currentItemType = viewModel.currentItem()?.type
                if (currentItemType is PlayerItem.VideoItem) {
                    val props = viewModel.createVideosPlayerProps(currentItemType)
                    viewModel.postVideoEvent(EventActionName.CTA_VISIBLE, props)
                }
            }
        }

        viewModel.overlayStateFlow.update {
            viewModel.setCtaState(CtaState.CTA_VISIBLE)
            it.copy(
                shouldShowOverlay = true,
                shouldShowCta = true,
                shouldShowSeekbar = true,
                shouldShowReplay = viewModel.isAtEnd(),
            )
        }

        // NoOpViewModelState is the action HandleViewActionLambda answers with a delayed reset;
        // when playback is paused it is not sent, and this call leaves the overlay shown.
        viewModel.blazeVideoManager?.let { mgr ->
            if (mgr.isPlaying()) {
                viewModel.setOverlayState(NoOpViewModelState)
            }
        }
    }
}
