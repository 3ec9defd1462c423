/*
 * Starts a coroutine that, while the view is STARTED, passes each item-change pair from the view
 * model to the page controller.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import androidx.lifecycle.Lifecycle
import kotlinx.coroutines.flow.collectLatest

internal fun MomentsPlayerView.launchStartedFlow() {
    launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.onItemChanged.collectLatest { (current, count) ->
                if (!isMomentsReady) return@collectLatest

                // The pair's first value goes to both calls, but its second is passed only as
                // duration here.
                pageController?.updateRange(
                    position = binding.pager.currentItem,
                    itemCount = current,
                    duration = count,
                )

                pageController?.updatePosition(
                    binding.pager.currentItem,
                    current
                )
            }
        }
    }
}
