/*
 * Keeps an overlay view that blocks user interaction in step with the view model's
 * interactionState, collected under launchRepeatOnLifecycle with the STARTED state.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import android.view.View
import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.players.models.BlockedState
import com.ixsafen.blazesdk.players.models.EnabledState
import kotlinx.coroutines.flow.collectLatest

private suspend fun StoriesPlayerFragment.startedLaunchBlockWithEvents() {
    launchRepeatOnLifecycle(Lifecycle.State.STARTED) {
        // collectLatest cancels handling of an older state once a newer one arrives, and each
        // branch only sets view properties.
        viewModel.interactionState.collectLatest { enabledState ->
            when (enabledState) {
                EnabledState -> {
                    // GONE takes the overlay out of layout, so it no longer intercepts touches.
                    binding.blazeStoriesBlockUserInteraction.visibility = View.GONE
                }
                BlockedState -> {
                    binding.blazeStoriesBlockUserInteraction.apply {
                        visibility = View.VISIBLE
                        // Swallows clicks while user interaction is blocked
                        setOnClickListener {  }
                    }
                }
            }
        }
    }
}
