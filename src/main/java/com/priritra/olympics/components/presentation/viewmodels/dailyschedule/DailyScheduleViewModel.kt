/*
 * Backs the daily schedule filter screen: it holds the search text, the selected discipline and
 * the loaded discipline, venue and NOC filter lists, and it turns user actions into repository
 * calls and outgoing DailyScheduleEvent callbacks. On creation it loads the filter lists and only
 * then starts observeFilterState. That method combines repository counts, the search query and the
 * selected discipline into a DailyScheduleFilterUiModel published through uiState. Toggle actions
 * flip repository flags and report the new value. Apply sends the current repository filter state
 * to the callback.
 */
package com.priritra.olympics.components.presentation.viewmodels.dailyschedule

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.DailyScheduleRepository
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.presentation.uimodels.FilterUiMapper
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.DailyScheduleFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleAction
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.LogInRegisterEvent
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.NavigateToLogin
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnFilterElementSwitched
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.OnSwitchTimeDisplayed
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.SearchNocsEvent
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.BaseFilterViewModel
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.ScheduleFilterViewModel
import com.priritra.olympics.results.models.CallbackScope
import com.priritra.olympics.results.models.ResultsFeature
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class DailyScheduleViewModel(
    private val repository: DailyScheduleRepository,
    private val selectFilter: BaseFilterViewModel = ScheduleFilterViewModel(repository)
) : BaseViewModel<DailyScheduleFilterUiModel>() {

    /**
     * Changing this value re-runs the combine in observeFilterState, so the UI model is rebuilt
     * with the new query.
     */
    private val searchQuery = MutableStateFlow("")
    /**
     * Sent with ClickOnApplyFilters on Apply; it becomes true only through the Clear action, and
     * nothing in this class resets it to false.
     */
    private var showOnlyBookmarked = false
    /**
     * Read inside the combine lambda at each emission and never observed, so replacing these lists
     * alone does not trigger a rebuild.
     */
    private var disciplineFilters: List<DisciplineFilterEntry> = emptyList()
    private var venueFilters: List<VenueFilterEntry> = emptyList()
    private var nocFilters: List<NocFilterEntry> = emptyList()
    /**
     * A StateFlow, unlike the lists, so choosing a discipline re-emits the filters with that
     * discipline's events.
     */
    private var selectedDisciplineId = MutableStateFlow<String?>(null)
    private val uiState: MutableStateFlow<UiState<DailyScheduleFilterUiModel>> =
        MutableStateFlow(
            UiState.Loading()
        )
    /**
     * No-op until registerOnInteraction replaces it, so events emitted before registration are
     * lost.
     */
    var onInteraction: (DailyScheduleEvent) -> Unit = ::ignoreEvent

    init {
        loadInitialData()
    }

    override fun getUiState(): Flow<UiState<DailyScheduleFilterUiModel>> {
        return uiState
    }


    /**
     * Several branches go to methods whose names do not match the action, for example
     * ResetDiscipline clears category filters and OpenPanel goes to dismissPanel; read the target
     * method rather than the action name.
     */
    fun handleAction(action: DailyScheduleAction) {
        when (action) {

            // Primary Actions
            is DailyScheduleAction.OpenPanel -> dismissPanel(
                action.selection,
                action.filter
            )

            DailyScheduleAction.ClosePanel -> removeLastPanel()

            // Search and Selection Actions
            is DailyScheduleAction.SetSearchValue -> onSearchQueryChanged(action.value)
            DailyScheduleAction.ResetSearchValue -> clearSearchQuery()
            is DailyScheduleAction.SelectFilter -> openFilterSelection(action.model)
            DailyScheduleAction.ResetDiscipline -> onFilterSubmitted()
            DailyScheduleAction.ResetNoc -> onFilterReset()
            DailyScheduleAction.ResetVenue -> onFilterDismissed()

            // Toggle Actions
            is DailyScheduleAction.SwitchBookmarkEvents -> toggleMyScheduleFilter(action.value)
            is DailyScheduleAction.SwitchMedalEvents -> toggleMedalEvents(action.value)
            is DailyScheduleAction.SwitchLiveResults -> toggleLiveResultsUpdates(action.value)
            is DailyScheduleAction.SwitchLiveEvents -> toggleInProgressFilter(action.value)
            is DailyScheduleAction.SwitchExpandAll -> toggleExpandAllGroups(action.value)
            is DailyScheduleAction.SwitchShowResults -> toggleShowCompetitionResults(action.value)
            is DailyScheduleAction.SwitchTimeFilter -> emitSortChange(action.value)
            is DailyScheduleAction.FavouritesInteraction -> showLoginPromptIfNeeded(action.type)

            // Final Actions
            DailyScheduleAction.Clear -> activateBookmarkFilter()
            // Apply is the only action that commits through repository.applyFilters.
            DailyScheduleAction.Apply -> emitScheduleSettings()
        }
    }

    fun registerOnInteraction(onInteraction: (DailyScheduleEvent) -> Unit) {
        this.onInteraction = onInteraction
    }

    private fun emitScheduleSettings() {
        repository.applyFilters()
        // filterState is read after applyFilters returns, so the callback receives the state as
        // applying left it.
        onInteraction(ClickOnApplyFilters(repository.filterState, showOnlyBookmarked))
    }

    private fun activateBookmarkFilter() {
        showOnlyBookmarked = true
        repository.resetFlags()
    }

    private fun observeFilterState() {
        // Emits again whenever any of the three sources emits, taking the latest value of each.
        val filterStateFlow = combine(
            repository.observeCounts(),
            searchQuery,
            selectedDisciplineId
        ) { entity, query, selectedId ->
            val events = if (selectedId != null) {
                // An id that matches no discipline gives an empty event list; for example,
                // selectedId "X" with no entry whose id is "X" shows no events.
                disciplineFilters.find { it.id == selectedId }?.events ?: emptyList()
            } else {
                emptyList()
            }
            // The legend entry is always empty here.
            val filters = mapOf(
                CommonFilterType.NOC to nocFilters,
                CommonFilterType.DISCIPLINE to disciplineFilters,
                CommonFilterType.EVENT to events,
                CommonFilterType.VENUE to venueFilters,
                CommonFilterType.LEGEND to emptyList()
            )
            FilterUiMapper.buildDailyScheduleFilters(
                entity.tempFilter, entity.favorites, query, filters, selectedId,
                entity.liveEventsNumber
            )
        }
        // Output goes into uiState through collectUiState, replacing the initial Loading state.
        filterStateFlow.collectUiState(uiState)
    }

    private fun showLoginPromptIfNeeded(userLoggedInType: UserLoggedInType) {
        if (userLoggedInType == UserLoggedInType.LOGGED_IN) {
            onInteraction(NavigateToLogin)
        } else {
            onInteraction(LogInRegisterEvent(SavedItemType.BOOKMARK))
        }
    }

    private fun ignoreEvent(event: DailyScheduleEvent) = Unit

    /**
     * A null filter keeps the previously selected discipline, so reopening a panel without a
     * selection still shows that discipline's events.
     */
    private fun dismissPanel(panel: CommonFilterType, disciplineFilter: SelectableOption?) {
        if (disciplineFilter != null) {
            selectedDisciplineId.update { disciplineFilter.id }
        }
        onInteraction(OnElementExpansion(panel))
        // The search query is cleared before the panel is pushed, so the new panel does not start
        // filtered by the previous panel's search text.
        clearSearchQuery()
        pushPanel(panel)
    }

    private fun clearSearchQuery() {
        searchQuery.value = ""
    }

    private fun onFilterSubmitted() {
        repository.clearCategoryFilters()
    }

    private fun onFilterReset() {
        repository.clearSportFilters()
    }

    private fun onFilterDismissed() {
        repository.clearTimeFilters()
    }

    /**
     * Passes an empty string when no discipline is selected, and restricts selection to the
     * discipline, event, venue and NOC types.
     */
    private fun openFilterSelection(filter: SelectableOption?) {
        selectFilter.applyFilter(
            filter,
            getLastPanel(),
            selectedDisciplineId.value ?: "",
            listOf(
                CommonFilterType.DISCIPLINE,
                CommonFilterType.EVENT,
                CommonFilterType.VENUE,
                CommonFilterType.NOC
            )
        )
    }

    private fun onSearchQueryChanged(newValue: String) {
        searchQuery.value = newValue
        // Each keystroke both updates the combined filters and tells the callback the new text.
        onInteraction(SearchNocsEvent(newValue))
    }

    private fun loadInitialData() {
        // These steps run in order: the filter lists must be loaded before observeFilterState
        // starts. Otherwise the first emissions would use empty lists, and the lists would only
        // show up after one of the combined flows emitted again.
        viewModelScope.launch {
            repository.commitFilters()
            disciplineFilters = repository.fetchCategoryFilters()
            nocFilters = repository.fetchSportFilters()
            venueFilters = repository.fetchVenueFilters()
            observeFilterState()
        }
    }

    private fun toggleMyScheduleFilter(currentValue: Boolean) {
        // The login check applies only when the bookmarked filter is currently off, that is, when
        // it is about to be turned on; turning it off needs no check.
        if (repository.filterState.isBookmarkedEvents().not()) {
            // If uiState is not Success, for example still Loading, this gives null, which counts
            // as not logged in, so the prompt is sent and the flag stays unchanged.
            val userLoggedIn = (uiState.value as? UiState.Success<DailyScheduleFilterUiModel>)?.value?.favoriteUiModel?.userLoggedInType
            if (userLoggedIn != UserLoggedInType.LOGGED_IN) {
                onInteraction(LogInRegisterEvent(SavedItemType.BOOKMARK))
                return
            }
        }
        repository.toggleFirstFlag()
        // The reported value is the inverse of the value passed in: a switch reported as true is
        // announced as false.
        onInteraction(OnFilterElementSwitched(ResultsFeature.MY_SCHEDULE, !currentValue))
    }

    private fun toggleExpandAllGroups(currentValue: Boolean) {
        repository.toggleSecondFlag()
        onInteraction(OnFilterElementSwitched(ResultsFeature.EXPAND_ALL_GROUPS, !currentValue))
    }

    private fun toggleInProgressFilter(currentValue: Boolean) {
        repository.toggleThirdFlag()
        onInteraction(OnFilterElementSwitched(ResultsFeature.IN_PROGRESS, !currentValue))
    }

    /**
     * Only notifies the callback; no repository flag is changed for live results updates.
     */
    private fun toggleLiveResultsUpdates(currentValue: Boolean) {
        onInteraction(OnFilterElementSwitched(ResultsFeature.LIVE_RESULTS_UPDATES, !currentValue))
    }

    private fun toggleMedalEvents(currentValue: Boolean) {
        repository.toggleFourthFlag()
        onInteraction(OnFilterElementSwitched(ResultsFeature.MEDAL_EVENTS, !currentValue))
    }

    private fun toggleShowCompetitionResults(currentValue: Boolean) {
        repository.toggleFifthFlag()
        onInteraction(OnFilterElementSwitched(ResultsFeature.SHOW_COMPETITION_RESULTS, !currentValue))
    }

    /**
     * Passes the chosen scope straight to the callback without touching repository state.
     */
    private fun emitSortChange(value: CallbackScope) {
        onInteraction(OnSwitchTimeDisplayed(value))
    }
}
