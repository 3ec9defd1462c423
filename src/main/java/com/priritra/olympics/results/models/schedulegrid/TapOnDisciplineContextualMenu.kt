package com.priritra.olympics.results.models.schedulegrid

import com.priritra.olympics.results.models.DisciplineScheduleValues
import kotlinx.parcelize.Parcelize

/**
 * Separate from TapOnDiscipline so receivers can tell a menu tap from a plain tap.
 */
@Parcelize
data class TapOnDisciplineContextualMenu(
    val scheduleGridCallbackValues: DisciplineScheduleValues
) : ScheduleGridEvent()
