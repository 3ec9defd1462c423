/*
 * Shows one session's schedule in the expandable daily-schedule layout. When it is created, it
 * starts collecting the repository's state for the session. In parallel it starts a loop in
 * viewModelScope that keeps asking the repository for updates until the view model is cleared.
 * Each emission is mapped to rows, grouped by olympic day and flattened. The view manager can then
 * add custom-view locators, and the result is turned into expandable items using the stored
 * expansion state and published to mutableUiState.
 */
package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.data.repositories.schedules.schedulebysession.ScheduleBySessionRepository
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.domain.schedules.UnitScheduleItemEntity
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRow
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnScheduleRowContextualMenu
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.SessionScheduleExtras
import com.priritra.olympics.components.presentation.uimodels.viewmanager.ParamsForCustomView
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * The schedule of one session (extras.sessionCode): the session's units as the daily schedule
 * shows them, kept current by polling the session's status. Without
 * extras there is no session and the schedule stays empty.
 */
class ScheduleBySessionViewModel internal constructor(
    override val repository: ScheduleBySessionRepository,
    private val extras: SessionScheduleExtras?,
) : ScheduleBaseViewModel(
    repository = repository,
    liveThreshold = extras?.liveThreshold ?: -60_000L,
    pollingTimes = extras?.pollingTimes ?: PollingTimes(),
) {

    init {
        loadSchedule()
        viewModelScope.launch {
            // Runs for the whole lifetime of viewModelScope: retrieveUpdates is called again as
            // soon as each call returns.
            while (true) repository.retrieveUpdates(extras?.sessionCode, pollingTimes)
        }
    }

    private fun loadSchedule() {
        viewModelScope.launch {
            repository.observeUiState(extras?.sessionCode).map { data ->
                val schedule = data.scheduleItems.map { scheduleMapper.toUiModel(it, ScheduleFilter()) }
                val scheduleItems = schedule.groupBy { it.olympicDay }.flattenScheduleGroups()
                // An empty schedule skips the view manager, and a non-empty one with no manager
                // uses the flattened list as it is. Locators get scroll position 0, the first
                // item's date as both the start and the now date, and the last item's date as the
                // end date.
                val localEntities = if (scheduleItems.isEmpty()) emptyList()
                else extras?.viewManager?.let { manager ->
                    with(manager) {
                        scheduleItems.applyLocators(
                            ParamsForCustomView(
                                scrollPosition = 0,
                                startLocalDate = scheduleItems.firstOrNull()?.localDate.orEmpty(),
                                nowLocalDate = scheduleItems.firstOrNull()?.localDate.orEmpty(),
                                endLocalDate = scheduleItems.lastOrNull()?.localDate.orEmpty(),
                            )
                        )
                    }
                } ?: scheduleItems
                // Also written to the inherited items field before the screen model is built.
                items = localEntities.buildExpandableItems(data.expandedItems)
                DailyScheduleScreenUiModel(
                    expandableScheduleItemsModel = ExpandableTableScreenModel(items),
                    scrollPosition = data.dayToScrollAt?.let { day -> findScrollIndex(localEntities, day) },
                )
            }.collectUiState(mutableUiState)
        }
    }

    override fun refreshSchedule() {
        repository.clear()
        loadSchedule()
    }

    fun showEntityPreview(entity: UnitScheduleItemEntity) {
        onInteraction(ClickOnScheduleRow(entity))
    }

    fun showEntityDetails(entity: UnitScheduleItemEntity) {
        onInteraction(ClickOnScheduleRowContextualMenu(entity))
    }
}
