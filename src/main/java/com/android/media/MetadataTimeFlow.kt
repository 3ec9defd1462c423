/*
 * Cold Unit flow that runs the source through MetadataTimeCollector when collected, so metadata
 * pushes happen only while something collects it.
 */
package com.android.media

import com.android.media.model.MediaState
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetadataTimeFlow(
    private val source: Flow<MediaState?>,
    private val viewModel: PlaybackViewModel
) : Flow<Unit> {
    override suspend fun collect(collector: FlowCollector<Unit>) {
        source.collect(MetadataTimeCollector(collector, viewModel))
    }
}
