/*
 * Turns the schedule grid repository's observed state into a UI model flow and relays grid clicks
 * to a registered handler. At construction it maps each repository entity through the mapper and
 * feeds the results into a state flow that starts as Loading and is exposed by getUiState. Polling
 * runs on its own coroutine scope, which onResume creates and onPause cancels, so updates are
 * requested only between those two calls. Click methods wrap the tapped item's fields in
 * ScheduleGridSealed events and pass them to onInteraction, which does nothing until
 * registerInteractionHandler replaces it.
 */
package com.priritra.olympics.components.presentation.viewmodels.schedulegrid

import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.schedules.schedulegrid.ScheduleGridRepository
import com.priritra.olympics.components.presentation.uimodels.mappers.ScheduleGridMapper
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDiscipline
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineContextualMenu
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ClickOnDisciplineDay
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.GridCellItem
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleDisciplineUiModel
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridSealed
import com.priritra.olympics.components.presentation.uimodels.schedulegrid.ScheduleGridUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map

class ScheduleGridViewModel(
    private val repository: ScheduleGridRepository,
    private val pollingTime: Long,
    private val mapper : ScheduleGridMapper = ScheduleGridMapper()
) : BaseViewModel<ScheduleGridUiModel>() {

    /**
     * Null while paused, because onPause cancels and clears it so the next onResume builds a fresh
     * scope, as a cancelled scope's launches would be cancelled at once.
     */
    private var pollingScope: CoroutineScope? = null
    private val uiState = MutableStateFlow<UiState<ScheduleGridUiModel>>(UiState.Loading())

    /**
     * The default no-op drops every click event until a handler is registered.
     */
    var onInteraction: (ScheduleGridSealed) -> Unit = {  }

    init {
        observeSchedule()
    }

    private fun observeSchedule() {
        // Each emitted entity is logged and then mapped in full, with all six entity fields passed
        // to the mapper in this order.
        repository.observeState().map { entity ->
            CompositeLogger.debug(
                TAG,
                "Schedule Grid Ui Model:\ndisciplines: ${entity.scheduleGrid} +\nfavoriteDiscipline: ${entity.favoriteDiscipline}\ndisclaimers: ${entity.topDisclaimers}"
            )
            mapper.toScheduleGrid(
                entity.scheduleGrid,
                entity.competitionDays,
                entity.favoriteDiscipline,
                entity.today,
                entity.topDisclaimers,
                entity.bottomDisclaimer
            )
        }.collectUiState(uiState)
    }

    override fun getUiState(): Flow<UiState<ScheduleGridUiModel>> = uiState

    override fun onPause() {
        super.onPause()
        pollingScope?.cancel()
        pollingScope = null
    }

    override fun onResume() {
        super.onResume()

        // A pollingTime of 0 skips both scope creation and the loop.
        if (pollingTime > 0) {
            if (pollingScope == null) {
                pollingScope = CoroutineScope(Dispatchers.Default)
            }

            // The loop has no exit of its own and stops only when onPause cancels pollingScope.
            pollingScope?.launch {
                while (true) {
                    repository.pollUpdates(pollingTime)
                }
            }
        }
    }

    fun loadDiscipline(id: String) {
        // The id goes straight to removeTopDisclaimer, and nothing else is requested from the
        // repository here.
        repository.removeTopDisclaimer(id)
    }

    /**
     * Loads the disclaimers from the repository.
     */
    suspend fun refreshSchedule() {
        repository.loadDisclaimers()
    }

    /**
     * Register user interaction for future propagation.
     */
    fun registerInteractionHandler(onInteraction: (ScheduleGridSealed) -> Unit) {
        this.onInteraction = onInteraction
    }

    fun reloadSchedule() {
        // Runs the same mapping chain as init again on the repository's observed flow.
        observeSchedule()
    }

    /**
     * Calls the given [onInteraction] function and pass [ClickOnDay] so
     *  user can interact on the UI.
     */
    fun onDayClicked(day: String) {
        onInteraction(ClickOnDay(day))
    }

    /**
     * Calls the given [onInteraction] function and pass [ClickOnDisciplineContextualMenu] so
     *  user can interact on the UI to see the menu with contextual actions.
     */
    fun onDisciplineClicked(discipline: ScheduleDisciplineUiModel) {
        // Only the discipline's id and name reach the handler.
        onInteraction(ClickOnDisciplineContextualMenu(discipline.id, discipline.name))
    }

    /**
     * Calls the given [onInteraction] function and pass [ClickOnDisciplineDay] so
     *  user can interact on the UI.
     */
    fun onCellClicked(cellItem: GridCellItem) {
        // Copies five cell fields into the event, so the handler needs no reference to the grid
        // cell.
        onInteraction(
            ClickOnDisciplineDay(
                cellItem.disciplineCode,
                cellItem.disciplineName,
                cellItem.competitionDay,
                cellItem.type,
                cellItem.medalsEvents
            )
        )
    }

    /**
     * Calls the given [onInteraction] function and pass [ClickOnDiscipline] so
     *  user can interact on the UI.
     */
    fun onDisciplineInfoClicked(discipline: ScheduleDisciplineUiModel) {
        onInteraction(ClickOnDiscipline(discipline.id, discipline.name))
    }

    companion object {
        private const val TAG = "ScheduleGridViewModel"
    }
}
