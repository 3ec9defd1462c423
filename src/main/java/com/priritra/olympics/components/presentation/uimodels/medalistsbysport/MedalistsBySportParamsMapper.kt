/*
 * Copies the filter codes from params that may be null into extras with the given view manager, so
 * null params give all three codes null.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

fun toExtras(filterParams: MedalistsBySportParams?, viewManager: MedalistsBySportViewManager) =
    MedalistsBySportParamsExtras(
        disciplineCodeFilter = filterParams?.disciplineCodeFilter,
        nocCodeFilter = filterParams?.nocCodeFilter,
        olympicDayFilter = filterParams?.olympicDayFilter,
        viewManager = viewManager
    )
