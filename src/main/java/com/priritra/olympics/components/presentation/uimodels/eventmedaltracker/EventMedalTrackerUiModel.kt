package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

/**
 * What the event medal tracker widget shows: the live/next and medals info boxes (either may be
 * absent) and the favourites section.
 */
data class EventMedalTrackerUiModel(
    val isGamesOver: Boolean,
    val liveEventsInfoBox: InfoBoxUiModel?,
    val medalsInfoBox: InfoBoxUiModel?,
    val favoriteSection: FavoriteSectionUiModel,
)
