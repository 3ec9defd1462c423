/*
 * Action carrying the text entered when searching for NOCs.
 */
package com.priritra.olympics.results.models.medalistsbysport

import kotlinx.parcelize.Parcelize

@Parcelize
data class SearchForNocs(
    val value: String
) : MedalistsBySportAction()
