package org.belratro.app.main

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

/** Forwards the mapped playback progress of the current [MediaState], propagating `null`. */
class MainViewModelMediaTypeCollector(
    private val downstream: FlowCollector<MediaState.PlaybackProgress?>,
) : FlowCollector<MediaState?> {
    /**
     * A null state emits null rather than being skipped, so downstream sees clears.
     */
    override suspend fun emit(value: MediaState?) = downstream.emit(value?.playbackProgress)
}
