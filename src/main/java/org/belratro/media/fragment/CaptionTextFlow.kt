/*
 * Turns a media-state flow into caption strings; each collect collects the source again through a
 * fresh CaptionTextCollector wrapping the downstream collector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

class CaptionTextFlow(
    private val source: Flow<MediaState?>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(
            CaptionTextCollector(
                collector,
            ),
        )
    }
}
