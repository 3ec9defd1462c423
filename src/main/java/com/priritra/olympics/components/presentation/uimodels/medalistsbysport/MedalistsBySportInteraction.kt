/*
 * Declares the user actions for a medalists-by-sport screen as types nested in one interface:
 * editing, resetting or clearing the search, a favourites action, resetting single filters,
 * toggling expand-all, applying, and opening, closing or choosing within a filter panel.
 */
package com.priritra.olympics.components.presentation.uimodels.medalistsbysport

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.results.models.UserLoggedInType

interface MedalistsBySportInteraction {
    data class SetSearchValue(val value: String) : MedalistsBySportInteraction

    data object ResetSearchValue : MedalistsBySportInteraction

    data object Clear : MedalistsBySportInteraction

    data class FavouritesInteraction(val type: UserLoggedInType) : MedalistsBySportInteraction

    data object ResetDay : MedalistsBySportInteraction

    data object ResetCategory : MedalistsBySportInteraction

    data object ResetDiscipline : MedalistsBySportInteraction

    data object ResetNoc : MedalistsBySportInteraction

    data class SwitchExpandAll(val value: Boolean) : MedalistsBySportInteraction

    data object Apply : MedalistsBySportInteraction

    /**
     * The filter defaults to null, so a panel can open for a filter type with no option
     * preselected.
     */
    data class OpenPanel(
        val selection: CommonFilterType,
        val filter: SelectableOption? = null
    ) : MedalistsBySportInteraction

    data object ClosePanel : MedalistsBySportInteraction

    /**
     * The model is nullable, so a selection can carry no option.
     */
    data class SelectFilter(val model: SelectableOption?) : MedalistsBySportInteraction
}
