/*
 * Restarts the pager's current page each time captionCues emits, collecting only while the
 * lifecycle is at least STARTED. The emitted value is ignored, and emissions that arrive before
 * the fragment is ready are skipped.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

internal class LifecycleFlowCollector(private val fragment: StoriesPlayerFragment) {

    suspend fun run() {
        with(fragment) {
            with(viewModel as StoriesPlayerViewModel) {
                captionCues.flowWithLifecycle(lifecycleOwner.lifecycle).collectLatest {
                    if (!fragment.isReady()) return@collectLatest

                    // Prefetch is requested before play, for the same index.
                    pagesController?.prefetchPage(binding.blazeStoriesViewPager.currentItem)
                    pagesController?.playPage(binding.blazeStoriesViewPager.currentItem)
                }
            }
        }
    }

}
