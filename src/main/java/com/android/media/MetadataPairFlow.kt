/*
 * Flow that turns each MediaState from the source into a casting-mode and metadata pair; every
 * call to collect subscribes to the source again through a new MetadataPairCollector.
 */
package com.android.media

import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.model.MediaState.CastingMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MetadataPairFlow(
    private val source: Flow<MediaState?>
) : Flow<Pair<CastingMode?, MediaMetadata?>> {
    override suspend fun collect(collector: FlowCollector<Pair<CastingMode?, MediaMetadata?>>) {
        source.collect(MetadataPairCollector(collector))
    }
}
