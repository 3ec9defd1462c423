/*
 * Holds the medals table filter state. The overridden members satisfy ScheduleFilterModel, while
 * categories, days and sort types belong to the table alone.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType

/**
 * The five lists without defaults are required. panelsMap starts empty and isExpandAllActive
 * starts false.
 */
data class MedalsTableFilterUiModel(
    override val tempDisciplines: List<SelectableOption>,
    override val tempNocs: List<SelectableOption>,
    override val footerUiModel: FooterUiModel = FooterUiModel(),
    override val panelsMap: Map<CommonFilterType, PanelUiModel> = emptyMap(),
    override val favoriteUiModel: FavoriteUiModel = FavoriteUiModel(),
    val tempCategories: List<SelectableOption>,
    val tempDays: List<SelectableOption>,
    val sortingTypes: List<MedalsTableSortType>,
    val isExpandAllActive: Boolean = false
) : ScheduleFilterModel
