/*
 * Parcelable medal table action that carries the filter, sorting, expand-all and reset values
 * captured when filters are applied.
 */
package com.priritra.olympics.results.models.medaltable

import com.priritra.olympics.results.models.MedalsTableFiltersCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnApplyFilters(val values: MedalsTableFiltersCallbackValues) : MedalTableAction()
