/*
 * Click on one discipline's day cell, carrying the same identifying fields, event type and medal
 * events as a GridCellItem.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

import com.priritra.olympics.components.domain.schedules.ScheduleEvent
import com.priritra.olympics.components.domain.schedules.ScheduleEventType

data class ClickOnDisciplineDay(
    val disciplineCode: String,
    val disciplineName: String,
    val olympicDay: String,
    val type: ScheduleEventType,
    val medalsEvents: List<ScheduleEvent>
) : ScheduleGridSealed()
