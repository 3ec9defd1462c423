/*
 * Daily schedule event that carries only the id of a day.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

data class ClickOnDayFromSelector(
    val dayId: String,
) : DailyScheduleEvent()
