/*
 * Maps each metadata value to a label constant from MediaTypeConstants and forwards it, one
 * emission per input.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.MediaTypeConstants

internal class MediaTypeLabelFlowCollector(private val downstream: FlowCollector<Int?>) : FlowCollector<MediaMetadata?> {
    override suspend fun emit(value: MediaMetadata?) {
        // Video, LiveStream and Podcast each get their own constant; null or any other subtype
        // yields null, which is still emitted rather than skipped.
        val labelRes = when (value) {
            is MediaMetadata.Video -> MediaTypeConstants.videoLabel
            is MediaMetadata.LiveStream -> MediaTypeConstants.liveStreamLabel
            is MediaMetadata.Podcast -> MediaTypeConstants.podcastLabel
            else -> null
        }

        downstream.emit(labelRes)
    }
}
