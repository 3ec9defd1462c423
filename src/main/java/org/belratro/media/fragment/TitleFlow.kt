/*
 * Turns a flow of nullable media metadata into a flow of nullable titles, one per upstream item,
 * via TitleFlowCollector.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class TitleFlow(private val upstream: Flow<MediaMetadata?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(TitleFlowCollector(collector))
    }
}
