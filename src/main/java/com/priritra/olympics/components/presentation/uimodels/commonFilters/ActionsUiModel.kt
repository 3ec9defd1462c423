/*
 * Holds on/off flags for the schedule filter's action toggles; only live results starts switched
 * on by default.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

data class ActionsUiModel(
    val isShowResultsActive: Boolean = false,
    val isExpandAllActive: Boolean = false,
    val isLiveResultsActive: Boolean = true,
    val isLocalTime: Boolean = false,
    val localUTC: String = ""
)
