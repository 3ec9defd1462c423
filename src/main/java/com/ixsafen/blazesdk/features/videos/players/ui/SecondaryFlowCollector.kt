/*
 * Collects the videos view model's playablesFlow and hands each value to a fresh
 * ImmersiveStateHandler; collectLatest cancels an unfinished handler call when a newer value
 * arrives.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import kotlinx.coroutines.flow.collectLatest

internal class SecondaryFlowCollector(private val owner: PlayerFragment) {

    suspend operator fun invoke() {
        val vm = owner.viewModel as VideosPlayerViewModel
        vm.playablesFlow.collectLatest { mode -> ImmersiveStateHandler(owner).emit(mode) }
    }
}
