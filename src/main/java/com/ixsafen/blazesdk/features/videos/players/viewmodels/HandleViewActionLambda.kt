/*
 * Routes an overlay action to its handler after cancelling any pending overlay job.
 */
package com.ixsafen.blazesdk.features.videos.players.viewmodels

import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel.OverlayState

internal class HandleViewActionLambda(
    private val viewModel: VideosPlayerViewModel,
    private val action: OverlayState,
) {
    operator fun invoke() {
        viewModel.overlayJob?.cancel()
        when (action) {
            is OverlayState.ShowOverlay -> {
                // Runs on the main scope and is not stored in overlayJob, so later actions cannot
                // cancel it.
                viewModel.safeViewModelScopeMain {
                    CtaVisibilityLambda(viewModel, action.shouldLogAction).invoke()
                }
            }
            is OverlayState.ForceHideOverlay -> {
                viewModel.overlayJob?.cancel()
                // Stored so the next action cancels it; only the latest hide or reset job runs,
                // and a new reset restarts its delay.
                viewModel.overlayJob = viewModel.safeViewModelScopeIO {
                    CtaVisibilityUpdate(viewModel, action).invoke()
                }
            }
            is NoOpViewModelState -> {
                viewModel.overlayJob?.cancel()
                viewModel.overlayJob = viewModel.safeViewModelScopeIO {
                    DelayedStateResetLambda(viewModel).invoke()
                }
            }
        }
    }
}
