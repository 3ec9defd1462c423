/*
 * Drives the event medal tracker widget. Creating it starts a load of the dates and a first
 * refresh. At the same time it maps the repository's observed state to the UI model and feeds that
 * into uiState, so the screen follows the repository's state rather than load's result. While the
 * owner is resumed, a background loop keeps asking the repository for updates; pausing cancels
 * that loop, and clearing the view model also clears the repository. Taps arrive as
 * EventMedalTrackerAction and go out as TrackerEvent through a listener the host sets.
 */
package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.api.errors.GenericException
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.DateUtils
import com.priritra.olympics.components.data.repositories.schedules.eventmedaltracker.EventMedalTrackerRepository
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.PollingTimes
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.DisciplineClickEvent
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerAction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerMapper.toUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.EventMedalTrackerUiModel
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.GoToScheduleClickEvent
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.ManageFavoritesInteraction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.OrganisationInteraction
import com.priritra.olympics.components.presentation.uimodels.eventmedaltracker.TrackerEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

/**
 * View model of the event medal tracker widget: loads the competition days, publishes today's
 * live and medal counts with the user's favourites, polls for changes while resumed and turns the
 * widget's taps into tracker events for the host.
 */
class EventMedalTrackerViewModel(
    private val repository: EventMedalTrackerRepository,
    val eventId: Long,
    private val pollingTimes: PollingTimes = PollingTimes(),
) : BaseViewModel<EventMedalTrackerUiModel>() {

    /**
     * Starts as Loading and is written both by the observed repository state and by the error
     * branch in load.
     */
    private val uiState = MutableStateFlow<UiState<EventMedalTrackerUiModel>>(UiState.Loading())
    private var pollingScope: CoroutineScope? = null
    /**
     * Does nothing until setInteractionListener is called, so taps that come before that are
     * dropped.
     */
    private var onInteraction: (TrackerEvent) -> Unit = {}

    init {
        load()
        observeState()
    }

    override fun getUiState(): Flow<UiState<EventMedalTrackerUiModel>> = uiState

    private fun load() {
        viewModelScope.launch {
            try {
                repository.loadDates()
                repository.refresh()
            } catch (e: Throwable) {
                // A failure in either call becomes an Error state. An ApiException passes through
                // unchanged; anything else is wrapped in a GenericException, with a fallback
                // message when the throwable has none.
                uiState.value = UiState.Error(e as? ApiException ?: GenericException(e.message ?: "Unknown error", "Unknown error", e))
            }
        }
    }

    private fun observeState() {
        repository.observeState().map { it.toUiModel() }.collectUiState(uiState)
    }

    fun retry() {
        load()
    }

    fun setInteractionListener(listener: (TrackerEvent) -> Unit) {
        onInteraction = listener
    }

    fun onAction(action: EventMedalTrackerAction) {
        onInteraction(
            when (action) {
                // The date is read when the tap happens and formatted as yyyy-MM-dd, the day
                // format GoToScheduleClickEvent carries.
                EventMedalTrackerAction.GoToScheduleTapAction -> GoToScheduleClickEvent(DateUtils.formatNow("yyyy-MM-dd"))
                EventMedalTrackerAction.ManageFavoritesTapAction -> ManageFavoritesInteraction
                EventMedalTrackerAction.LogInRegisterTapAction -> OnLogInRegister(SavedItemType.FAVOURITES)
                is EventMedalTrackerAction.OrganisationTapAction -> OrganisationInteraction(action.item.code, action.item.name)
                is EventMedalTrackerAction.DisciplineTapAction -> DisciplineClickEvent(action.item.code, action.item.name)
            }
        )
    }

    override fun onPause() {
        super.onPause()
        // Cancelling the scope and clearing the reference stops the polling loop and makes
        // onResume build a new scope.
        pollingScope?.cancel()
        pollingScope = null
    }

    override fun onResume() {
        super.onResume()
        if (pollingScope == null) {
            // Uses its own scope on Dispatchers.Default, separate from viewModelScope, so pausing
            // can stop polling without affecting the state observer or a running load.
            pollingScope = CoroutineScope(Dispatchers.Default)
        }
        pollingScope?.launch {
            while (true) {
                repository.pollUpdates(pollingTimes.today)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        pollingScope?.cancel()
        repository.clear()
    }
}
