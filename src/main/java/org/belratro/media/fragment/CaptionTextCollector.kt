/*
 * Maps each media state to caption text: a TextCaption source yields its text, while a null state
 * or any other caption kind emits an empty string.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.media.model.MediaState

class CaptionTextCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<MediaState?> {
    override suspend fun emit(value: MediaState?) {
        collector.emit(
            (value?.captionSource as? MediaState.CaptionSource.TextCaption)?.text
                ?: "",
        )
    }
}
