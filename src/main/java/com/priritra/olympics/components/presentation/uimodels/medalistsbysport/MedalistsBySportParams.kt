/*
 * Holds three optional filter codes, where null means that filter is unset.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

data class MedalistsBySportParams (
    val disciplineCodeFilter: String? = null,
    val nocCodeFilter: String? = null,
    val olympicDayFilter: String? = null
)
