/*
 * Collects the view model's playback-source flow and passes each value to PlayerStateCollector.
 * collectLatest cancels an unfinished update once a newer playback source arrives.
 */
package com.ixsafen.blazesdk.features.moments.players.ui

import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

fun PageStateCollector(
    owner: MomentsPlayerView
): suspend CoroutineScope.() -> Unit = {
    val flow = (owner.viewModel as MomentsPlayerViewModel).playerState
    val handler = PlayerStateCollector(owner)
    flow.collectLatest(handler)
}
