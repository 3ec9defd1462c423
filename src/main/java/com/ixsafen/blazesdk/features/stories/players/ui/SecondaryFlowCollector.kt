/*
 * Collects the stories view model's secondary state in the fragment, handing each value to a
 * SecondaryStateCollector.
 */
package com.ixsafen.blazesdk.features.stories.players.ui

import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects [StoriesPlayerViewModel.secondaryState] with [SecondaryStateCollector].
 */
@Suppress("UNCHECKED_CAST")
internal suspend fun StoriesPlayerFragment.collectSecondaryFlow() {
    val vm = viewModel as StoriesPlayerViewModel
    // collectLatest cancels a still-running handler call as soon as a newer value is emitted.
    vm.secondaryState.collectLatest(
        SecondaryStateCollector(this, null) as suspend (Any?) -> Unit,
    )
}
