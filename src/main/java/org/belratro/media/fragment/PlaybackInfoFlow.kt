/*
 * Narrows a flow of nullable media states to their playback progress, emitting one value per
 * upstream state through PlaybackInfoFlowCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

internal class PlaybackInfoFlow(private val upstream: Flow<MediaState?>) : Flow<MediaState.PlaybackProgress?> {
    override suspend fun collect(collector: FlowCollector<MediaState.PlaybackProgress?>) {
        upstream.collect(PlaybackInfoFlowCollector(collector))
    }
}
