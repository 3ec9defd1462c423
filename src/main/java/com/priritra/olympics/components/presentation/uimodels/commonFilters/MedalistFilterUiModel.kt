/*
 * Holds the medalist filter screen state as an immutable value. The overridden members satisfy
 * ScheduleFilterModel, and the rest add gender, day and sort choices.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions

/**
 * Only the five lists without defaults must be passed. panelsMap starts empty, footer and favorite
 * get new default models, and isExpandAllActive starts false.
 */
data class MedalistFilterUiModel(
    override val tempDisciplines: List<SelectableOption>,
    override val tempNocs: List<SelectableOption>,
    override val footerUiModel: FooterUiModel = FooterUiModel(),
    override val panelsMap: Map<CommonFilterType, PanelUiModel> = emptyMap(),
    override val favoriteUiModel: FavoriteUiModel = FavoriteUiModel(),
    val tempGenders: List<SelectableOption>,
    val tempDays: List<SelectableOption>,
    val sortingTypes: List<MedalistSortOptions>,
    val isExpandAllActive: Boolean = false

) : ScheduleFilterModel
