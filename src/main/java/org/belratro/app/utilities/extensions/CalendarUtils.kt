/*
 * Builds calendars and moves them in place to the start of a day, month or year, keeping their
 * time zone. The month and year helpers set the date field first and then clear the time fields.
 */
package org.belratro.app.utilities.extensions

import java.util.Calendar

/** A calendar at the current time, in the device's time zone and locale. */
fun newCalendar(): Calendar = Calendar.getInstance()

/** Moves the calendar back to midnight of its day. */
fun Calendar.setToStartOfDay() {
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
}

/** Moves the calendar back to midnight of the first day of its month. */
fun Calendar.startOfMonth() {
    set(Calendar.DAY_OF_MONTH, 1)
    // Clearing the time after the day is set leaves midnight; for example, 15 March 14:30 becomes
    // 1 March 00:00.
    setToStartOfDay()
}

/** Moves the calendar back to midnight of the first day of its year. */
fun Calendar.startOfYear() {
    set(Calendar.DAY_OF_YEAR, 1)
    // The same order applies for the year: 15 March 14:30 becomes 1 January 00:00.
    setToStartOfDay()
}
