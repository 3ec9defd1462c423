/*
 * Tells whether the reset-filters control is enabled; it starts disabled.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

data class FooterUiModel(
    val isResetFiltersEnabled : Boolean = false
)
