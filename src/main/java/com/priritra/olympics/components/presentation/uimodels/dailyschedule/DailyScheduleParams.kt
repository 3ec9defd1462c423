/*
 * Holds the daily schedule's filter choices, where null means a filter is unset; Serializable lets
 * the whole set pass through Java serialization.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import java.io.Serializable

/**
 * Every field defaults to null, so DailyScheduleParams() is an empty filter set; isAnySet checks
 * only for null, so a Boolean flag set to false still counts as set.
 */
data class DailyScheduleParams(
    val olympicDay: String? = null,
    val disciplineCode: String? = null,
    val eventCode: String? = null,
    val nocCode: String? = null,
    val isMedalEventsActive: Boolean? = null,
    val isBookmarkedEventsActive: Boolean? = null,
    val isInProgressEventsActive: Boolean? = null,
) : Serializable {
    // olympicDay does not count as a set filter
    val isAnySet
        get() = disciplineCode != null
            || eventCode != null
            || nocCode != null
            || isMedalEventsActive != null
            || isBookmarkedEventsActive != null
            || isInProgressEventsActive != null
}
