/*
 * Initializes the view model, then launches a StoryStartAction for the current item with the
 * shared view model and analytics callbacks; currentItem and opensCollection are read only after
 * initialize has returned.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

internal suspend fun StoriesPlayerFragment.viewModelInit() {
    viewModel.initialize()
    launchCoroutine {
        StoryStartAction(
            sharedViewModel = sharedViewModel,
            analyticsCallbacks = getAnalyticsCallbacks(),
        ).start(
            model = viewModel.currentItem,
            opensCollection = viewModel.opensCollection,
        )
    }
}
