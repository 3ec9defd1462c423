/*
 * Daily schedule event that wraps a whole unit schedule entity, not just its id.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity

data class ClickOnScheduleRow(
    val entity: UnitScheduleItemEntity,
) : DailyScheduleEvent()
