/*
 * Passes each page load event from the player fragment's view model to a new ConditionalPageLoader
 * built on that fragment. It suspends while collecting and returns only when the flow ends or the
 * calling coroutine is cancelled.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspending function for collecting ViewModel updates.
 *
 * This class collects flow values from the ViewModel's page load events and hands each of them
 * to a [ConditionalPageLoader].
 *
 * @param fragment The hosting player fragment
 */
internal data class PageLoadEventsCollector(
    val fragment: PlayerFragment
) {
    /**
     * Collects updates from the ViewModel.
     *
     * This method subscribes to the ViewModel's page load events and delegates each value
     * to a ConditionalPageLoader.
     *
     * @param scope The coroutine scope for state observation
     */
    suspend operator fun invoke(scope: CoroutineScope) = with(fragment) {
        // Inside with(fragment), viewModel is the fragment's view model, and this@with, passed to
        // the loader below, is the fragment itself.
        viewModel.pageLoadEvents.collectLatest {
            // A fresh loader is built for each event; collectLatest cancels it if a newer event
            // arrives before it finishes.
            with(ConditionalPageLoader(this@with)) {
                // This runs the loader's invoke, not this collector's, because the receiver is the
                // loader.
                invoke(it)
            }
        }
    }
}
