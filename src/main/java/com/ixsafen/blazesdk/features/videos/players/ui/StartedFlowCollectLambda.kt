/*
 * Collects the view model's uiState into a StartedFlowCollector for the host, and
 * flowWithLifecycle stops collection below STARTED and restarts it when the lifecycle returns.
 */
package com.ixsafen.blazesdk.features.videos.players.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel

internal class StartedFlowCollectLambda(
    private val host: PlayerFragment,
) {
    suspend operator fun invoke() {
        // Throws ClassCastException unless the view model is a VideosPlayerViewModel.
        val playerViewModel = host.viewModel as VideosPlayerViewModel
        val flowLocal = playerViewModel.uiState.flowWithLifecycle(
            host.lifecycleOwner.lifecycle,
            Lifecycle.State.STARTED,
        )
        val collector = StartedFlowCollector(host)
        flowLocal.collect(collector)
    }
}
