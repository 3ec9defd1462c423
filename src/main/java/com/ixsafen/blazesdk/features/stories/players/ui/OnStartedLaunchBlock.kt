/*
 * Calls collectStoriesPlayerData inside launchRepeatOnLifecycle with the STARTED lifecycle state.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle

private suspend fun StoriesPlayerFragment.onStartedLaunchBlock() {
    launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
        collectStoriesPlayerData()
    }
}
