package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.schedules.ScheduleFilter

// UI state of the schedule filter
data class ScheduleFilterUiEntity(
    val tempFilter: ScheduleFilter = ScheduleFilter(),
    val favorites: FavoriteUiEntity = FavoriteUiEntity(),
    val liveEventsNumber: Int = 0
)
