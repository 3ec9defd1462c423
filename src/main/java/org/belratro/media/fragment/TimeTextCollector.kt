package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.formatTime

/**
 * Emits the formatted time, or an empty string once the media is loaded.
 */
internal class TimeTextCollector(
    private val collector: FlowCollector<String>,
    private val model: MediaViewModel,
) : FlowCollector<Int?> {
    /**
     * The loaded state is read when each value arrives, so a change in it alone triggers no new
     * emission.
     */
    override suspend fun emit(value: Int?) {
        val show = model.isMediaLoaded.value == true
        collector.emit(
            if (show) {
                ""
            } else {
                // A null time emits "" instead of being skipped.
                value?.formatTime() ?: ""
            },
        )
    }
}
