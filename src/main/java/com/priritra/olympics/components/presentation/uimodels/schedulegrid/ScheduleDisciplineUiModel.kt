/*
 * Display data for one discipline; data-class equality and hashing cover all five fields.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class ScheduleDisciplineUiModel(
    val id: String,
    val name: String,
    val pictogram: String,
    val isLive: Boolean,
    val isFavorite: Boolean,
)
