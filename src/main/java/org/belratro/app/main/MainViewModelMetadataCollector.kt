package org.belratro.app.main

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState

/** Forwards the mapped metadata of the current [MediaState], propagating `null`. */
class MainViewModelMetadataCollector(
    private val downstream: FlowCollector<MediaMetadata?>,
) : FlowCollector<MediaState?> {
    /**
     * A null state emits null rather than being skipped, so downstream sees clears.
     */
    override suspend fun emit(value: MediaState?) = downstream.emit(value?.metadata)
}
