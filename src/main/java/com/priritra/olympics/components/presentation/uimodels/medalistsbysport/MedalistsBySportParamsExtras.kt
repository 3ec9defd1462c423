/*
 * Pairs the three filter codes with a view manager.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

data class MedalistsBySportParamsExtras(
    val disciplineCodeFilter: String?,
    val nocCodeFilter: String?,
    val olympicDayFilter: String?,
    val viewManager: MedalistsBySportViewManager
) {
    /**
     * True when any of the three codes is non-null.
     */
    val hasAnyFilter: Boolean
        get() = disciplineCodeFilter != null || nocCodeFilter != null || olympicDayFilter != null
}
