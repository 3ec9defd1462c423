/*
 * Adapts a flow of nullable media metadata into a flow of nullable strings by collecting upstream
 * through a fresh TitleFlowCollector on every collect call.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class TitleFlowMapper constructor(private val upstream: Flow<MediaMetadata?>) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        upstream.collect(TitleFlowCollector(collector))
    }
}
