/*
 * Forwards every value from the default captions' caption stream into the given collector,
 * suspending until that stream completes.
 */
package com.ixsafen.blazesdk.players.viewmodels

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class CollectCaptionsFlow(private val captionsViewModel: PlayerCaptionsViewModel) {
    suspend operator fun invoke(
        flow: FlowCollector<Any?>,
    ) {
        flow.emitAll(captionsViewModel.captionsDefault.observeCaptions())
    }
}
