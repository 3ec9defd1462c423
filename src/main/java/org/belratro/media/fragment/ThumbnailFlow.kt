/*
 * Turns a flow of nullable media metadata into a flow of thumbnail URLs, one per upstream item,
 * via ThumbnailFlowCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class ThumbnailFlow(private val upstream: Flow<MediaMetadata?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ThumbnailFlowCollector(collector))
    }
}
