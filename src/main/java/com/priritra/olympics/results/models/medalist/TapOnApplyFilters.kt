/*
 * Parcelable medalist action wrapping the flattened filter selections that
 * MedalistActions.mapFilters builds.
 */
package com.priritra.olympics.results.models.medalist

import com.priritra.olympics.results.models.MedalistFiltersCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnApplyFilters(val values: MedalistFiltersCallbackValues): MedalistAction()
