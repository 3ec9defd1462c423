/*
 * Medals-table event bundling the chosen filter values, a reset flag and the sort type when
 * filters are applied.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.domain.filters.MedalsFilters

data class ClickOnApplyFilters(
    val filtersValues: MedalsFilters,
    val isReset: Boolean,
    val sortingType: MedalsTableSortType
): MedalsTableEvent()
