/*
 * Initializes the view model, then starts collecting its item-change events.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

internal suspend fun MomentsPlayerView.startViewModelInitialization() {
    viewModel.initialize()
    launchStartedFlow()
}
