/*
 * Immutable UI state for a session schedule: its items, the day to scroll to, and ids of expanded
 * rows.
 */
package com.priritra.olympics.components.data.repositories.schedules.schedulebysession

import com.priritra.olympics.components.domain.schedules.ScheduleItem

data class ScheduleBySessionUiEntity(
    val scheduleItems: List<ScheduleItem> = emptyList(),
    val dayToScrollAt: String? = null,
    val expandedItems: List<String> = emptyList(),
)
