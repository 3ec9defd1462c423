/*
 * Mirrors the landscape setter for portrait: it records portrait as both player and analytics
 * orientation, publishes IMMERSIVE_OFF to the view model, then turns fullscreen mode on if a
 * fullscreen controller exists.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.analytics.enums.BlazeAnalyticsOrientation
import com.ixsafen.blazesdk.features.videos.players.viewmodels.ImmersiveMode
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel

internal class ImmersivePortraitSetter(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        // The cast throws if the fragment's view model is not a VideosPlayerViewModel.
        val viewModel = owner.viewModel as VideosPlayerViewModel
        val state = ImmersiveMode.IMMERSIVE_OFF
        viewModel.playerOrientation = BlazeAnalyticsOrientation.PORTRAIT
        viewModel.analyticsOrientation = BlazeAnalyticsOrientation.PORTRAIT
        viewModel.immersiveModeState.value = state
        owner.fullScreenController?.setFullscreenMode(true)
    }
}
