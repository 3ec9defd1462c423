package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the latest view state of the view model in the STARTED lifecycle state.
 */
private suspend fun StoriesPlayerFragment.startedLaunchBlockWithFlow() {
    launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels an unfinished render when a newer state arrives, so only the
        // newest state is drawn.
        viewModel.viewStateFlow.collectLatest { viewState ->
            renderViewState(viewState)
        }
    }
}
