/*
 * One schedule grid cell for a discipline on a competition day, holding its medal events and type,
 * plus flags that place it relative to the current day.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

import com.priritra.olympics.components.domain.schedules.ScheduleEvent
import com.priritra.olympics.components.domain.schedules.ScheduleEventType

data class GridCellItem(
    val competitionDay: String,
    val disciplineCode: String,
    val disciplineName: String,
    val medalsEvents: List<ScheduleEvent>,
    val type: ScheduleEventType,
    val isCurrentDay: Boolean = false,
    val isDayBefore: Boolean = false,
    val isDayAfter: Boolean = false
)
