package org.belratro.app.shared.components.calendar

import java.util.Calendar
import org.belratro.app.utilities.extensions.newCalendar
import org.belratro.app.utilities.extensions.startOfMonth
import org.belratro.app.utilities.extensions.startOfYear

/**
 * The ranges that the calendar can show.
 */
object CalendarRanges {

    /**
     * A calendar's unit: a month of day cells, or a year of month cells; [calendarField] is the
     * step from one cell to the next.
     */
    enum class CalendarUnit(val calendarField: Int) {
        MONTH(Calendar.DAY_OF_MONTH),
        YEAR(Calendar.MONTH),
    }

    /**
     * The range (start and end, ms) that a calendar of [unit] can be moved through: from the start
     * of the month (or year) [pastYears] years back to the end of the month (or year) [futureYears]
     * years ahead; with [fromNow] it starts at the current month (or year) instead.
     */
    fun rangeFor(fromNow: Boolean, unit: CalendarUnit, pastYears: Int, futureYears: Int): Pair<Long, Long> {
        val start = newCalendar()
        if (!fromNow) start.add(Calendar.YEAR, -pastYears)
        val end = newCalendar()
        end.add(Calendar.YEAR, futureYears)
        when (unit) {
            CalendarUnit.MONTH -> {
                start.startOfMonth()
                end.startOfMonth()
                end.add(Calendar.MONTH, 1)
            }
            CalendarUnit.YEAR -> {
                start.startOfYear()
                end.startOfYear()
                end.add(Calendar.YEAR, 1)
            }
        }
        end.add(Calendar.MILLISECOND, -1)
        return start.timeInMillis to end.timeInMillis
    }
}
