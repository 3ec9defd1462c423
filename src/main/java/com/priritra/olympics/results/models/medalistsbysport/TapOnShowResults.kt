/*
 * Action requesting results for an event, carrying the event-level values built from the winner
 * entity.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnShowResults(
    val values: MedalistsBySportCallbackValues
) : MedalistsBySportAction()
