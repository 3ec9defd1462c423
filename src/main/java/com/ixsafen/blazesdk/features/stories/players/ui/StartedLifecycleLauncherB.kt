package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * While the fragment is at least in the [Lifecycle.State.STARTED] state, collects
 * [StoriesPlayerViewModel.uiEvents] with [UiEventCollector].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun launchStartedViewModelFlow(fragment: StoriesPlayerFragment) {
    // Collection stops when the fragment drops below STARTED and restarts from a fresh
    // subscription when it returns.
    fragment.repeatOnState(Lifecycle.State.STARTED) {
        val storiesViewModel = fragment.viewModel as StoriesPlayerViewModel
        // collectLatest cancels the collector still handling an older event when a new one
        // arrives, so only the latest event's handling is allowed to finish.
        storiesViewModel.uiEvents.collectLatest(
            UiEventCollector(fragment, null) as suspend (Any?) -> Unit,
        )
    }
}
