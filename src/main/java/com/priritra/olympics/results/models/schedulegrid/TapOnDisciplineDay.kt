/*
 * Event for a discipline-day tap, whose callback values add day, type and medal events.
 */
package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.results.models.ScheduleGridCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnDisciplineDay(
    val scheduleGridCallbackValues: ScheduleGridCallbackValues
) : ScheduleGridEvent()
