/*
 * Sealed set of actions for the medals table, so a `when` over them can be exhaustive without an
 * else branch.
 */
package com.priritra.olympics.components.presentation.uimodels.medalstable

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.results.models.UserLoggedInType

sealed interface MedalsTableAction {
    data object ClosePanel : MedalsTableAction

    /**
     * `filter` defaults to null, so a panel can be opened with only a `CommonFilterType`.
     */
    data class OpenPanel(
        val selection: CommonFilterType,
        val filter: SelectableOption? = null
    ) : MedalsTableAction

    data object Clear : MedalsTableAction

    data object Apply : MedalsTableAction

    data class SetSearchValue(
        val value: String
    ) : MedalsTableAction

    /**
     * Carries the requested state as a Boolean rather than asking for a flip.
     */
    data class SwitchExpandAll(val value: Boolean) : MedalsTableAction

    data object ResetNoc : MedalsTableAction

    data object ResetDiscipline : MedalsTableAction

    data object ResetCategory : MedalsTableAction

    data object ResetSearchValue : MedalsTableAction

    data class SelectSorting(val sortingType: MedalsTableSortType) : MedalsTableAction

    /**
     * `model` is nullable, so a null selection is a valid action.
     */
    data class SelectFilter(val model: SelectableOption?) : MedalsTableAction

    data class FavouritesInteraction(val type: UserLoggedInType) : MedalsTableAction
}
