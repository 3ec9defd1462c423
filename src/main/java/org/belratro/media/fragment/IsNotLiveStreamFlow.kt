/*
 * Turns a media-state flow into not-live flags; each collect wraps the downstream collector in a
 * fresh IsNotLiveStreamCollector, so null states emit true.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

class IsNotLiveStreamFlow(
    private val source: Flow<MediaState?>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(
            IsNotLiveStreamCollector(
                collector,
            ),
        )
    }
}
