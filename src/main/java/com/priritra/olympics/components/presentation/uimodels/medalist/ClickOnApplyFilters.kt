/*
 * Event data carrying the chosen medal filters, a reset flag and the sort option together.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.domain.filters.MedalsFilters

data class ClickOnApplyFilters(val filtersValues: MedalsFilters, val isReset: Boolean, val sortingType: MedalistSortOptions) :
    MedalistInteraction()
