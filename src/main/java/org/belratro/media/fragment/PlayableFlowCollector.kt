package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState

/**
 * Emits exactly one Boolean per upstream value, including repeats, so downstream sees no
 * deduplication here.
 */
internal class PlayableFlowCollector constructor(private val collector: FlowCollector<Boolean>) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        // A null state gives null metadata, which is not podcast metadata, so the caption check
        // decides and yields false.
        val metadata = value?.metadata
        // Podcasts never count as playable here; otherwise the caption source must be ready.
        collector.emit(metadata !is MediaMetadata.Podcast && value?.captionSource is MediaState.CaptionSource.Ready)
    }
}
