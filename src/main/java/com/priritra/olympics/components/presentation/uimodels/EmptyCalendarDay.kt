package com.priritra.olympics.components.presentation.uimodels

/**
 * A blank cell in the calendar grid: the leading weekday padding and the days with no competition.
 */
data object EmptyCalendarDay : CalendarItem()
