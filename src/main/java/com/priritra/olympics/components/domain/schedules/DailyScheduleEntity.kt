/*
 * Pairs a day's group schedule items with its unit schedule items.
 */
package com.priritra.olympics.components.domain.schedules

data class DailyScheduleEntity(
    val groups: List<GroupScheduleItemEntity>,
    val units: List<UnitScheduleItemEntity>
)
