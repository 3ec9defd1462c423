/*
 * Emits the negation of the live-stream check, so a null state, null metadata or any
 * non-LiveStream metadata emits true.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState

class IsNotLiveStreamCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        collector.emit(!(value?.metadata is MediaMetadata.LiveStream))
    }
}
