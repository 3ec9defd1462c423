/*
 * Action holding the filter selection values produced when filters are applied or reset.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.MedalistsBySportFiltersCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnApplyFilters(
    val values: MedalistsBySportFiltersCallbackValues
) : MedalistsBySportAction()
