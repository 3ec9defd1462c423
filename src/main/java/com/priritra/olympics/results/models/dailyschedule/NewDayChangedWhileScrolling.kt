/*
 * Model for a day change while scrolling, holding the event's date as dayId and its count.
 */
package com.priritra.olympics.results.models.dailyschedule

import kotlinx.parcelize.Parcelize

@Parcelize
data class NewDayChangedWhileScrolling(
    val dayId: String, val dayCount: Int
) : DailyScheduleModel()
