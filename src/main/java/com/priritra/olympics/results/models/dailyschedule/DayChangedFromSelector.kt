/*
 * Daily schedule model that carries the id of the day picked in the selector.
 */
package com.priritra.olympics.results.models.dailyschedule

import kotlinx.parcelize.Parcelize

@Parcelize
internal data class DayChangedFromSelector(
    val dayId: String
) : DailyScheduleModel()
