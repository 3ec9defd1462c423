/*
 * Turns each nullable integer into text via formatTime, emitting an empty string when the value is
 * null.
 */
package org.belratro.media.fragment

import kotlinx.coroutines.flow.FlowCollector
import org.belratro.app.utilities.extensions.formatTime

class FormattedTimeCollector(
    private val collector: FlowCollector<String>,
) : FlowCollector<Int?> {
    override suspend fun emit(value: Int?) {
        collector.emit(value?.formatTime() ?: "")
    }
}
