/*
 * One calendar cell: its competition day, its day label, and whether it is the current day.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

data class CalendarCellItem(
    val competitionDay: String,
    val day: String,
    val isCurrentDay: Boolean
)
