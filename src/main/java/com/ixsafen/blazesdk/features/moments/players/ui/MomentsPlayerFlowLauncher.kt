/*
 * Collects the view model's player view state flow with collectLatest and hands each state to a
 * MomentsPlayerStateCollector. If a newer state arrives, the handling still running for the older
 * one is cancelled.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class MomentsPlayerFlowLauncher(
    private val activity: MomentsPlayerView
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (activity.viewModel as MomentsPlayerViewModel).playerViewStateFlow.collectLatest(
            MomentsPlayerStateCollector(activity)
        )
    }
}
