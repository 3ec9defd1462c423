/*
 * Groups one day's schedule events under a single ScheduleEventType.
 */
package com.priritra.olympics.components.domain.schedules

data class ScheduleDayEntity(
    val day: String,
    val medalEvents: List<ScheduleEvent>,
    val type: ScheduleEventType,
)
