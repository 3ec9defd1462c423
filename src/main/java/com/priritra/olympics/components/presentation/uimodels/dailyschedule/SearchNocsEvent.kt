package com.priritra.olympics.components.presentation.uimodels.dailyschedule

/**
 * Raised when the text typed in the filter panel's search box changes, carrying the new text.
 */
data class SearchNocsEvent(
    val value: String,
) : DailyScheduleEvent()
