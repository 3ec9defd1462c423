/*
 * Declares the state that schedule filter models expose to shared code.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption

interface ScheduleFilterModel {
    val tempDisciplines: List<SelectableOption>
    val tempNocs: List<SelectableOption>

    val favoriteUiModel: FavoriteUiModel
    /**
     * Keyed by CommonFilterType, so each filter type maps to at most one panel.
     */
    val panelsMap: Map<CommonFilterType, PanelUiModel>
    val footerUiModel: FooterUiModel
}
