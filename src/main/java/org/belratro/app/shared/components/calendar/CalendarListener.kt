/*
 * The picker calls loadEvents for each page it shows and onTimeRangeChanged once per pick, both
 * with inclusive millisecond bounds.
 */
package org.belratro.app.shared.components.calendar

import org.belratro.app.data.model.Result
import org.belratro.app.shared.components.calendar.CalendarRanges.CalendarUnit

/**
 * The screen that opens a [CalendarPicker]: it hears the range picked, and gives the counts that the
 * calendar's cells show.
 */
interface CalendarListener {
    fun onTimeRangeChanged(start: Long, end: Long)

    suspend fun loadEvents(start: Long, end: Long, unit: CalendarUnit): Result<List<CalendarCell>>
}
