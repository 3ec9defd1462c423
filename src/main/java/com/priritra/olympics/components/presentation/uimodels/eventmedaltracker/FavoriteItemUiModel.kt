package com.priritra.olympics.components.presentation.uimodels.eventmedaltracker

/**
 * One favourite NOC or discipline: its code, the flag or pictogram url and its display name.
 */
data class FavoriteItemUiModel(
    val code: String,
    val iconUrl: String,
    val name: String,
)
