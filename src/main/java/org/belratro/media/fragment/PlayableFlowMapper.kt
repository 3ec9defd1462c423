/*
 * Maps each nullable media state to whether it is playable, by collecting upstream through a
 * PlayableFlowCollector that wraps the downstream collector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

internal class PlayableFlowMapper constructor(private val upstream: Flow<MediaState?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect call subscribes upstream again with its own wrapper, so nothing upstream
        // runs until this flow is collected.
        upstream.collect(PlayableFlowCollector(collector))
    }
}
