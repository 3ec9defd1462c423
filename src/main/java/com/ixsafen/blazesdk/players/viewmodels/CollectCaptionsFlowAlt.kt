/*
 * Forwards the selected-caption stream of the view model's default captions into the given
 * collector, suspending until that stream completes.
 */
package com.ixsafen.blazesdk.players.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CollectCaptionsFlowAlt(private val captionsViewModel: PlayerCaptionsViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<Any?>,
    ) {
        flow.emitAll(captionsViewModel.captionsDefault.observeSelectedCaption())
    }
}
