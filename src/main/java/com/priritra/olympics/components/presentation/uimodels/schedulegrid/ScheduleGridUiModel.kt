/*
 * Gathers what a schedule grid screen draws: month label, calendar cells, per-discipline cells,
 * legend, disclaimers and customisation options, each with an empty default.
 */
package com.priritra.olympics.components.presentation.uimodels.schedulegrid

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.SelectableOption

data class ScheduleGridUiModel(
    val currentMonth: String = "",
    val calendarDays: List<CalendarCellItem> = emptyList(),
    val disciplines: Map<ScheduleDisciplineUiModel, List<GridCellItem>> = emptyMap(),
    val legendItems: LegendItems? = null,
    val disclaimers: List<DisclaimerUiModel> = emptyList(),
    val hasFavourites: Boolean = false,
    val customisation: List<SelectableOption> = emptyList()
)
