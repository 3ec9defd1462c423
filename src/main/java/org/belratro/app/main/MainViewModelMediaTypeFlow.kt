/*
 * Turns a flow of optional MediaState into a flow of each state's playback progress, wrapping the
 * collector so the mapping happens per emission.
 */
package org.belratro.app.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

/** Maps the current [MediaState] to its [MediaState.PlaybackProgress] emission. */
    class MainViewModelMediaTypeFlow(
        private val source: Flow<MediaState?>,
    ) : Flow<MediaState.PlaybackProgress?> {
        override suspend fun collect(collector: FlowCollector<MediaState.PlaybackProgress?>) {
            // Each call collects source anew, so every collector gets its own pass over it.
            source.collect(MainViewModelMediaTypeCollector(collector))
        }
    }
