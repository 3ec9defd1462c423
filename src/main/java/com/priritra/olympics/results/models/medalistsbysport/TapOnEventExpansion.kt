/*
 * Action for opening or closing an event row, pairing the event-level values with isOpen.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.MedalistsBySportCallbackValues
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnEventExpansion(
    val values: MedalistsBySportCallbackValues,
    val isOpen: Boolean
) : MedalistsBySportAction()
