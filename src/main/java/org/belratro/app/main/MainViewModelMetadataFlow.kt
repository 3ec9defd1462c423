/*
 * Turns a flow of optional MediaState into a flow of each state's metadata, wrapping the collector
 * so the mapping happens per emission.
 */
package org.belratro.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState

/** Maps the current [MediaState] to its [MediaMetadata] emission. */
    class MainViewModelMetadataFlow(
        private val source: Flow<MediaState?>,
    ) : Flow<MediaMetadata?> {
        override suspend fun collect(collector: FlowCollector<MediaMetadata?>) {
            // Each call collects source anew, so every collector gets its own pass over it.
            source.collect(MainViewModelMetadataCollector(collector))
        }
    }
