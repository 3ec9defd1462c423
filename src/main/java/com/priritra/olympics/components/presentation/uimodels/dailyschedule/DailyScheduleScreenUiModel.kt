/*
 * Holds the display state of the daily schedule screen: the expandable table, loading and filter
 * flags, scroll position, calendar days, the NOC editorial switch and text, and disclaimers. Every
 * field has a default.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.DisclaimerUiModel
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel

data class DailyScheduleScreenUiModel(
    var expandableScheduleItemsModel: ExpandableTableScreenModel = ExpandableTableScreenModel(emptyList()),
    val isLoading: Boolean = false,
    val scrollPosition: Int? = null,
    val filterApplied: Boolean = false,
    val calendarDays: List<String> = emptyList(),
    val isShowResultsActive: Boolean = true,
    val showNocEditorial: Boolean = false,
    val nocEditorialDescription: String = "",
    val disclaimers: List<DisclaimerUiModel> = emptyList()
)
