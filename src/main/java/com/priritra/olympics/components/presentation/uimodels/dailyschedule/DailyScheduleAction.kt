/*
 * Defines the actions a daily schedule screen can emit as one sealed interface, so a when
 * expression over them can be exhaustive without an else branch. Data classes carry a payload such
 * as a toggle value, a callback scope, a filter option or search text, while data objects are
 * payload-free commands such as reset, clear, apply and close panel.
 */
package com.priritra.olympics.components.presentation.uimodels.dailyschedule

import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.results.models.CallbackScope
import com.priritra.olympics.results.models.UserLoggedInType

sealed interface DailyScheduleAction {
    data class FavouritesInteraction(val type: UserLoggedInType) : DailyScheduleAction

    data class SwitchShowResults(val value: Boolean) : DailyScheduleAction

    data class SwitchTimeFilter(val value: CallbackScope) : DailyScheduleAction

    data object ResetDiscipline : DailyScheduleAction

    data object ResetVenue : DailyScheduleAction

    data object ResetSearchValue : DailyScheduleAction

    data object ResetNoc : DailyScheduleAction

    data object ClosePanel : DailyScheduleAction

    data class SwitchLiveEvents(val value: Boolean) : DailyScheduleAction

    data class SwitchLiveResults(val value: Boolean) : DailyScheduleAction

    data class SwitchMedalEvents(val value: Boolean) : DailyScheduleAction

    data object Clear : DailyScheduleAction

    data object Apply : DailyScheduleAction

    /**
     * The filter defaults to null, so a panel can be opened for a filter type without a
     * preselected option.
     */
    data class OpenPanel(
        val selection: CommonFilterType,
        val filter: SelectableOption? = null,
    ) : DailyScheduleAction

    /**
     * The model is nullable, so this action can carry no option at all.
     */
    data class SelectFilter(val model: SelectableOption?) : DailyScheduleAction

    data class SwitchBookmarkEvents(val value: Boolean) : DailyScheduleAction

    data class SwitchExpandAll(val value: Boolean) : DailyScheduleAction

    data class SetSearchValue(val value: String) : DailyScheduleAction
}
