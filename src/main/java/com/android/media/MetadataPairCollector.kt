/*
 * Adapts a collector of casting-mode and metadata pairs so that it can take MediaState values,
 * splitting each state into that pair before forwarding it.
 */
package com.android.media

import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.model.MediaState.CastingMode
import kotlinx.coroutines.flow.FlowCollector

class MetadataPairCollector(
    private val collector: FlowCollector<Pair<CastingMode?, MediaMetadata?>>
) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        // A null state is forwarded as a pair of two nulls.
        collector.emit(
            Pair(
                first = value?.castingMode,
                second = value?.mediaMetadata
            )
        )
    }
}
