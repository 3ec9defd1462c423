/*
 * Emits true only when the state's metadata is MediaMetadata.Podcast and not LiveStream; a null
 * state or null metadata emits false.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState

class IsPodcastCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        collector.emit(
            !(value?.metadata is MediaMetadata.LiveStream) && value?.metadata is MediaMetadata.Podcast,
        )
    }
}
