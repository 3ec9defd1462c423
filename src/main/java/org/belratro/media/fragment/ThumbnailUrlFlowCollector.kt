/*
 * Forwards each media state as its metadata's thumbnail URL, emitting null when the state or its
 * metadata is null.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

internal class ThumbnailUrlFlowCollector constructor(private val collector: FlowCollector<String?>) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        collector.emit(value?.metadata?.thumbnailUrl)
    }
}
