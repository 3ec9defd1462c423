/*
 * Lists the user actions a medalist screen can send as one sealed interface, so a when expression
 * over them can cover every case without an else branch. Data classes carry a payload; data
 * objects are single instances with no state.
 */
package com.priritra.olympics.components.presentation.uimodels.medalist

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.results.models.UserLoggedInType

sealed interface MedalistAction {
    data class SwitchExpandAll(val value: Boolean) : MedalistAction
    /**
     * filter defaults to null, so a panel can open for a filter type with no option preselected.
     */
    data class OpenPanel(
        val selection: CommonFilterType,
        val filter: SelectableOption? = null
    ) : MedalistAction

    data object ClosePanel : MedalistAction
    data class SelectSorting(val sortingType: MedalistSortOptions) : MedalistAction
    data object ResetDay : MedalistAction
    data object ResetDiscipline : MedalistAction
    data object ResetGender : MedalistAction
    data object ResetNoc : MedalistAction
    data class SelectFilter(val model: SelectableOption?) : MedalistAction
    data object Apply : MedalistAction
    data object Clear : MedalistAction
    data class SetSearchValue(val value: String) : MedalistAction
    data object ResetSearchValue : MedalistAction
    data class FavouritesInteraction(val type: UserLoggedInType) : MedalistAction
}
