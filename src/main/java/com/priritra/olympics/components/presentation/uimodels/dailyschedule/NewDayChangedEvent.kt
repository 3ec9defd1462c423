package com.priritra.olympics.components.presentation.uimodels.dailyschedule

/**
 * Raised when scrolling brings a new olympic day into view; count is how many distinct days have
 * been seen so far.
 */
data class NewDayChangedEvent(
    val date: String,
    val count: Int,
) : DailyScheduleEvent()
