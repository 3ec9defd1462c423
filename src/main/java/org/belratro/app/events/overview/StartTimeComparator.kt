/*
 * Orders events by start time, earliest first, using the standard library's compareValues.
 */
package org.belratro.app.events.overview

import java.util.Comparator
import org.belratro.app.data.model.content.Event2

class StartTimeComparator : Comparator<Event2> {
    override fun compare(first: Event2, second: Event2): Int {
        return compareValues(first.startTime, second.startTime)
    }
}
