/*
 * Forwards each metadata's thumbnailUrl downstream; null metadata emits null, so every upstream
 * value produces exactly one emission.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class ThumbnailFlowCollector(private val downstream: FlowCollector<String?>) : FlowCollector<MediaMetadata?> {
    override suspend fun emit(value: MediaMetadata?) {
        downstream.emit(value?.thumbnailUrl)
    }
}
