/*
 * Daily schedule event that carries the chosen ScheduleFilter and a flag marking a reset.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.domain.schedules.ScheduleFilter

data class ClickOnApplyFilters(
    val filtersValues:ScheduleFilter,
    val isReset :Boolean

) : DailyScheduleEvent()
