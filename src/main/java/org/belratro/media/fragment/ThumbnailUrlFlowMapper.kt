/*
 * Exposes a flow of nullable media states as a flow of thumbnail URLs, wrapping the downstream
 * collector in a ThumbnailUrlFlowCollector on every collect call.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

internal class ThumbnailUrlFlowMapper constructor(private val upstream: Flow<MediaState?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(ThumbnailUrlFlowCollector(collector))
    }
}
