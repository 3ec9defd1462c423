/*
 * Represents one day cell of the calendar grid, carrying its date and its selected, enabled, today
 * and month-label flags, each also exposed through a read-only alias.
 */
package com.priritra.olympics.components.presentation.uimodels

import java.util.Date

data class CalendarDay(
        val date: Date,
        val selected: Boolean,
        val enabled: Boolean,
        val isToday: Boolean = false,
        val showMonth: Boolean = false
) : CalendarItem() {
    val calendarDate: Date
        get() = date

    val isDayEnabled: Boolean
        get() = enabled

    val isDaySelected: Boolean
        get() = selected

    val isDayToday: Boolean
        get() = isToday

    val isShowingMonth: Boolean
        get() = showMonth
}
