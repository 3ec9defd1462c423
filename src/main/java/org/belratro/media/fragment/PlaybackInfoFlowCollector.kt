/*
 * Forwards each state's playbackProgress downstream; a null state emits null instead of being
 * dropped, so every input produces output.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

internal class PlaybackInfoFlowCollector(private val downstream: FlowCollector<MediaState.PlaybackProgress?>) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        downstream.emit(value?.playbackProgress)
    }
}
