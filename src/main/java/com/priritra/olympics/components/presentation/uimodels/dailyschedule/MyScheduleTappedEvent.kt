package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity

/**
 * Raised when the my-schedule (bookmark) button of a row is tapped, carrying that row's entity.
 */
data class MyScheduleTappedEvent(
    val entity: UnitScheduleItemEntity,
) : DailyScheduleEvent()
