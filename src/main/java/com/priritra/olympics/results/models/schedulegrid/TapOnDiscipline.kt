/*
 * Event for a discipline tap; its callback values carry only the discipline code and name.
 */
package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.results.models.ScheduleGridCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnDiscipline(
    val scheduleGridCallbackValues: ScheduleGridCallbackValues
) : ScheduleGridEvent()
