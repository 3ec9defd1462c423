/*
 * Bundles a MedalsFilters value with an isReset flag into one MedalistsInteraction event.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.domain.filters.MedalsFilters

data class ClickOnApplyFilters(
    val filtersValues: MedalsFilters,
    val isReset: Boolean
) : MedalistsInteraction()
