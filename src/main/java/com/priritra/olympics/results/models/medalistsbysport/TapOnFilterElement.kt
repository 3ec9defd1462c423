/*
 * Action for a boolean filter feature; the mapper sends it with EXPAND_ALL_GROUPS.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.ResultsFeature
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnFilterElement(
    val type: ResultsFeature,
    val value: Boolean
) : MedalistsBySportAction()
