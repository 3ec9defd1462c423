/*
 * Orders LiveStream items by schedule start ascending; non-LiveStream items fail the cast.
 */
package org.belratro.app.events.details.schedule

import org.belratro.app.data.model.content.LiveStream

class ScheduleStartTimeComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int =
        compareValues((a as LiveStream).schedule.start, (b as LiveStream).schedule.start)
}
