package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspendable collector for player view state updates.
 *
 * This class collects flow values from the player's view state and delegates UI state handling to [UiStateHandler].
 *
 * @param fragment The player fragment that hosts the collector.
 * @see VideosPlayerViewModel.viewState
 */
internal data class StateFlowCollector(
    val fragment: PlayerFragment
) {

    /**
     * Collects and processes player state updates from the ViewModel flow.
     * This method subscribes to changes from the ViewModel and delegates them to [UiStateHandler]
     * for UI handling.
     *
     * @param scope The coroutine scope to use for collection.
     */
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        viewModel.viewState.collectLatest {
            // A new handler per state; collectLatest cancels a prepareUi that is still suspended
            // when a newer state arrives.
            with(UiStateHandler(this@with)) {
                invoke(it)
            }
        }
    }
}
