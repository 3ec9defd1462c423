/*
 * Wraps a DailyScheduleEntity together with a header string.
 */
package com.priritra.olympics.components.domain.schedules

data class DailyScheduleEntityResponse(
    val header: String,
    val entity: DailyScheduleEntity
)
