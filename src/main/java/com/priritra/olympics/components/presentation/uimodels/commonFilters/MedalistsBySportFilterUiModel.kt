/*
 * Holds filter state for medalists grouped by sport. It shares the ScheduleFilterModel members and
 * adds category and day choices.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption

/**
 * Unlike the medalist model it has no sorting list, so only four option lists must be supplied.
 */
data class MedalistsBySportFilterUiModel(
    override val tempDisciplines: List<SelectableOption>,
    override val tempNocs: List<SelectableOption>,
    override val footerUiModel: FooterUiModel = FooterUiModel(),
    override val panelsMap: Map<CommonFilterType, PanelUiModel> = emptyMap(),
    override val favoriteUiModel: FavoriteUiModel = FavoriteUiModel(),
    val tempCategories: List<SelectableOption>,
    val tempDays: List<SelectableOption>,
    val isExpandAllActive: Boolean = false
) : ScheduleFilterModel
