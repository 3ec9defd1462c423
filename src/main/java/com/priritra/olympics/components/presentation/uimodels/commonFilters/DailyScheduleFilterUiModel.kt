/*
 * Gathers the complete state of the daily schedule filter, filling the shared ScheduleFilterModel
 * fields and adding quick filters, venues and action toggles.
 */
package com.priritra.olympics.components.presentation.uimodels.commonFilters

import com.priritra.olympics.components.presentation.uimodels.SelectableOption

data class DailyScheduleFilterUiModel(
    override val tempDisciplines: List<SelectableOption>,
    override val tempNocs: List<SelectableOption>,
    override val favoriteUiModel: FavoriteUiModel = FavoriteUiModel(),
    override val panelsMap: Map<CommonFilterType, PanelUiModel> = emptyMap(),
    override val footerUiModel: FooterUiModel = FooterUiModel(),
    val quickFilterUiModel: QuickFilterUiModel = QuickFilterUiModel(),
    val tempVenues: List<SelectableOption>,
    val actionsUiModel: ActionsUiModel = ActionsUiModel(),
) : ScheduleFilterModel
