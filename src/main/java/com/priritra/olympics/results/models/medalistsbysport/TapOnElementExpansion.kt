/*
 * Action naming which filter panel was expanded, as a CommonFilterPanel value.
 */
package com.priritra.olympics.results.models.medalistsbysport

import com.priritra.olympics.results.models.CommonFilterPanel
import kotlinx.parcelize.Parcelize

@Parcelize
data class TapOnElementExpansion(val type: CommonFilterPanel) : MedalistsBySportAction()
