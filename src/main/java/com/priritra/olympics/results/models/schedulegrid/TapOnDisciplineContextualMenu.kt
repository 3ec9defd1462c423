/*
 * Event for opening a discipline's contextual menu, carrying only the discipline code and name.
 */
package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.results.models.ScheduleGridCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnDisciplineContextualMenu(
    val scheduleGridCallbackValues: ScheduleGridCallbackValues
) : ScheduleGridEvent()
