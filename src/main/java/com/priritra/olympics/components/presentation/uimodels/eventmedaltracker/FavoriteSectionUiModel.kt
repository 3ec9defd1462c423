package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

/**
 * The user's favourite NOCs and disciplines; displayShowMore is set when either list is longer
 * than the collapsed view shows.
 */
data class FavoriteSectionUiModel(
    val isLoggedIn: Boolean,
    val nocs: List<FavoriteItemUiModel>,
    val disciplines: List<FavoriteItemUiModel>,
    val displayShowMore: Boolean,
)
