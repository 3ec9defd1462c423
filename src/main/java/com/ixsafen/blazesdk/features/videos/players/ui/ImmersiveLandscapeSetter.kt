/*
 * Puts the videos player into immersive landscape by recording landscape as both player and
 * analytics orientation, publishing IMMERSIVE_ON to the view model, then turning fullscreen mode
 * off if a fullscreen controller exists.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.analytics.enums.BlazeAnalyticsOrientation
import com.ixsafen.blazesdk.features.videos.players.viewmodels.ImmersiveMode
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel

internal class ImmersiveLandscapeSetter(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        // The cast throws if the fragment's view model is not a VideosPlayerViewModel.
        val viewModel = owner.viewModel as VideosPlayerViewModel
        val state = ImmersiveMode.IMMERSIVE_ON
        viewModel.playerOrientation = BlazeAnalyticsOrientation.LANDSCAPE
        viewModel.analyticsOrientation = BlazeAnalyticsOrientation.LANDSCAPE
        viewModel.immersiveModeState.value = state
        owner.fullScreenController?.setFullscreenMode(false)
    }
}
