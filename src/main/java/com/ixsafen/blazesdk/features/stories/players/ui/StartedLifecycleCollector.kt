/*
 * Mirrors inputEnabledFlow onto pager swiping, bottom-sheet dragging and the current page's own
 * input. Collection restarts each time the fragment re-enters STARTED and is cancelled when it
 * falls below that state. run() suspends until the lifecycle is destroyed, so it must be launched
 * in a coroutine.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.Lifecycle
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

internal class StartedLifecycleCollector(private val fragment: StoriesPlayerFragment) {

    suspend fun run() {
        with(fragment) {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                with(fragment) {
                    with(viewModel as StoriesPlayerViewModel) {
                        inputEnabledFlow.collectLatest { enabled ->
                            if (!fragment.isReady()) return@collectLatest

                            // The binding is read once, so the lambda below uses the same pager.
                            val pageBinding = binding
                            pageBinding.blazeStoriesViewPager.isUserInputEnabled = enabled

                            bottomSheetBehavior?.isDraggable = enabled

                            updatePageInput {
                                pagesController?.setPageInputEnabled(pageBinding.blazeStoriesViewPager.currentItem, enabled)
                            }
                        }
                    }
                }
            }
        }
    }
}
