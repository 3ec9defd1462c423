/*
 * Summary state for a medal tracker: event counts, an optional next event time and favorites, all
 * defaulted except gamesOver.
 */
package com.priritra.olympics.components.domain.schedules

import com.priritra.olympics.components.domain.FavoriteUiEntity

data class EventMedalTrackerEntity(
    val gamesOver: Boolean,
    val inProgressEventsNumber: Int = 0,
    val medalEventsNumber: Int = 0,
    val nextUpcomingEventTime: String? = null,
    val favorites: FavoriteUiEntity = FavoriteUiEntity()
)
