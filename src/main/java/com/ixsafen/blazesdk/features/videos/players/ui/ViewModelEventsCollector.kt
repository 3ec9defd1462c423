/*
 * Hands every event of the player view model to a new StateEventCollector built on the same
 * fragment.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the view model's events while the owner's lifecycle is at least CREATED.
 */
internal class ViewModelEventsCollector(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        // The fragment's view model must be a VideosPlayerViewModel; any other type makes this
        // cast throw.
        val vm = owner.viewModel as VideosPlayerViewModel
        // collectLatest cancels an unfinished handler when a newer event arrives, so only the
        // latest state is acted on.
        vm.events.collectLatest { event -> StateEventCollector(owner).emit(event) }
    }
}
