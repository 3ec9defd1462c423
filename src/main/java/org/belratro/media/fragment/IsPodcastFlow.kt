/*
 * Turns a media-state flow into podcast flags; each collect collects the source again through a
 * new IsPodcastCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

class IsPodcastFlow(
    private val source: Flow<MediaState?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            IsPodcastCollector(
                collector,
            ),
        )
    }
}
