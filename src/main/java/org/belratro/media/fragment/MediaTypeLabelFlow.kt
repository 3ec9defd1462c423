/*
 * Turns a flow of nullable media metadata into a flow of nullable label values, emitting one label
 * per upstream item via MediaTypeLabelFlowCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class MediaTypeLabelFlow(private val upstream: Flow<MediaMetadata?>) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>) {
        upstream.collect(MediaTypeLabelFlowCollector(collector))
    }
}
