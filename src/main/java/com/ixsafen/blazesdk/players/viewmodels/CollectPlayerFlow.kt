/*
 * Relays each player state change from the view model into the given collector until the source
 * flow ends.
 */
package com.ixsafen.blazesdk.players.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CollectPlayerFlow(private val viewModel: BasePlayerViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<Any>,
    ) {
        flow.emitAll(viewModel.playerState.onPlayerStateChange())
    }
}
