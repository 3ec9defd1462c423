/*
 * Emits the title of the first roofline entry; null metadata, a null or empty roofline, or a null
 * title all emit null.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata

internal class TitleFlowCollector(private val downstream: FlowCollector<String?>) : FlowCollector<MediaMetadata?> {
    override suspend fun emit(value: MediaMetadata?) {
        downstream.emit(value?.roofline?.firstOrNull()?.title)
    }
}
