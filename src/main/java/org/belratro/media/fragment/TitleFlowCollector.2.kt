package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class TitleFlowCollector constructor(private val collector: FlowCollector<String?>) : FlowCollector<MediaMetadata?> {
    override suspend fun emit(value: MediaMetadata?) {
        // A null metadata value emits a null title instead of being dropped.
        collector.emit(value?.title)
    }
}
