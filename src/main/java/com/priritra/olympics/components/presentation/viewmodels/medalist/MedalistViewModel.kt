/*
 * Builds the medalist filter screen state and routes its user actions. At creation it resets the
 * repository filters, loads the NOC, gender, discipline and day option lists once, and caches them
 * before it starts observing. It then combines the repository summary with the local search text
 * and the selected discipline id, and maps them through FilterUiMapper into the flow that
 * getUiState returns. handleAction sends each action either to a repository mutation or to a
 * MedalistInteraction passed to onInteraction. onInteraction drops every event until
 * bindInteraction installs a handler.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalist

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.data.repositories.medals.medalist.MedalistRepository
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.presentation.uimodels.FilterUiMapper
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalist.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistAction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalist.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalist.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalist.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalist.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSearchForNocs
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSortingSelected
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.BaseFilterViewModel
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.MedalsFilterViewModel
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * ViewModel responsible for coordinating the Medalist filtering experience.
 *
 * It orchestrates reactive flows, caches the loaded filter entries, and surfaces
 * [MedalistFilterUiModel]s for the current UI state.
 */
class MedalistViewModel(
    private val repository: MedalistRepository,
    private val selectFilter: BaseFilterViewModel = MedalsFilterViewModel(repository),
) : BaseViewModel<MedalistFilterUiModel>() {

    /**
     * Set only by requestRefresh and never cleared here, so every apply after a Clear reports
     * isReset as true.
     */
    private var refreshRequested: Boolean = false

    /**
     * The default points at consumeInteraction, so interactions raised before bindInteraction is
     * called are silently discarded.
     */
    var onInteraction: (MedalistInteraction) -> Unit = ::consumeInteraction

    /**
     * Replaces the single handler rather than adding one, so the last bound handler receives all
     * later interactions.
     */
    fun bindInteraction(handler: (MedalistInteraction) -> Unit) {
        onInteraction = handler
    }

    /**
     * Feeds the combine in observeMedalists, so each change to the text rebuilds the UI model with
     * the new search value.
     */
    private val searchQuery = MutableStateFlow("")

    // Filter entries loaded once when the view model is created.
    private var nocFilters: List<NocFilterEntry> = emptyList()
    private var genderFilters: List<GenderFilterEntry> = emptyList()
    private var dayFilters: List<DayFilterEntry> = emptyList()
    private var disciplineFilters: List<DisciplineFilterEntry> = emptyList()

    /**
     * Holds the id of the discipline whose panel was opened; null means none is chosen, which
     * makes the event list empty.
     */
    private val selectedDiscipline = MutableStateFlow<String?>(null)

    /**
     * Stays Loading until observeMedalists starts and its combine produces a first value.
     */
    private val uiState = MutableStateFlow<UiState<MedalistFilterUiModel>>(
        UiState.Loading(),
    )

    /**
     * Starts loading as soon as the view model is constructed; observation begins only when that
     * coroutine finishes fetching.
     */
    init {
        loadInitialData()
    }

    override fun getUiState(): Flow<UiState<MedalistFilterUiModel>> = uiState

    fun handleAction(action: MedalistAction) {
        when (action) {
            // Apply commits the pending filters and reports them, while Clear only marks a reset
            // and resets the repository filter state.
            MedalistAction.Apply -> emitOpenMedalistDetails()

            MedalistAction.Clear -> requestRefresh()

            MedalistAction.ClosePanel -> removeLastPanel()

            is MedalistAction.FavouritesInteraction -> handleLoginState(action.type)

            is MedalistAction.OpenPanel -> applyDisciplineFilter(action.selection, action.filter)

            // Each Reset action clears one selection in the repository: gender clears genders, day
            // clears days, discipline calls clearFilters, and NOC clears medal types.
            MedalistAction.ResetGender -> onScrollEnd()

            MedalistAction.ResetDay -> onSearchStarted()

            MedalistAction.ResetDiscipline -> onSearchStopped()

            MedalistAction.ResetNoc -> onScreenLeft()

            MedalistAction.ResetSearchValue -> clearSearchQuery()

            is MedalistAction.SelectFilter -> openFilterSelector(action.model)

            is MedalistAction.SelectSorting -> changeSorting(action.sortingType)

            is MedalistAction.SetSearchValue -> updateSearchQuery(action.value)

            is MedalistAction.SwitchExpandAll -> toggleFavourites(action.value)
        }
    }

    private fun observeMedalists() {
        // Emits only after each source has a value; both state flows start with one, so the first
        // emission waits on observeSummary and then repeats on any change.
        combine(
                repository.observeSummary(),
                searchQuery,
                selectedDiscipline,
            ) { summary, filteredSearchValue, selectedDisciplineId ->
                val tempValue = summary.tempFilter
                val favsValue = summary.favorites
                // If the selected id is "A" and disciplineFilters holds an entry with id "A", its
                // events are used; a null id or no match gives an empty list.
                val currentEvents = selectedDisciplineId
                    ?.let { id -> disciplineFilters.firstOrNull { it.id == id }?.events }
                    .orEmpty()

                // Keys every option list by its panel type, so the mapper can find the entries for
                // whichever panel is open.
                val filters = buildMap {
                    put(CommonFilterType.DISCIPLINE, disciplineFilters)
                    put(CommonFilterType.EVENT, currentEvents)
                    put(CommonFilterType.GENDER, genderFilters)
                    put(CommonFilterType.NOC, nocFilters)
                    put(CommonFilterType.DAY, dayFilters)
                }

                FilterUiMapper.buildMedalistsFilters(
                    tempFilter = tempValue,
                    favoriteEntity = favsValue,
                    panelFilterEntriesMap = filters,
                    searchValue = filteredSearchValue,
                    disciplinePanel = selectedDisciplineId,
                )
            }.collectUiState(uiState)
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            repository.resetFilters()
            // Each fetch is wrapped separately, so one failing call leaves only that panel empty
            // and the other lists still load.
            val allNocFilterEntries = runCatching {
                repository.getMedalTypes()
            }.getOrElse { emptyList() }

            val allGenderFilterEntries = runCatching {
                repository.getGenders()
            }.getOrElse { emptyList() }

            val allDisciplineFilterEntries = runCatching {
                repository.getDisciplines()
            }.getOrElse { emptyList() }

            val allDayFilterEntries = runCatching {
                repository.getOlympicDays()
            }.getOrElse { emptyList() }

            // Cache the loaded filter entries
            nocFilters = allNocFilterEntries
            genderFilters = allGenderFilterEntries
            disciplineFilters = allDisciplineFilterEntries
            dayFilters = allDayFilterEntries
            // Started only after all four caches are set, because the combine lambda reads these
            // fields each time it emits.
            observeMedalists()
        }
    }

    /**
     * Passes the top panel, the selected discipline id or an empty string when none is set, and
     * the full list of five panel types.
     */
    private fun openFilterSelector(filter: SelectableOption?) {
        val lastPanel = getLastPanel()
        val discipline = selectedDiscipline.value
        selectFilter.applyFilter(
            filter,
            lastPanel,
            discipline ?: "",
            listOf(
                CommonFilterType.DISCIPLINE,
                CommonFilterType.EVENT,
                CommonFilterType.GENDER,
                CommonFilterType.NOC,
                CommonFilterType.DAY,
            ),
        )
    }

    /* <editor-fold "ACTIONS"> */

    private fun updateSearchQuery(newValue: String) {
        searchQuery.value = newValue
        onInteraction(OnSearchForNocs(newValue))
    }

    private fun toggleFavourites(currentValue: Boolean) {
        repository.toggleExpanded()
        // Reports the inverse of the value it received, so true becomes OnExpandAllGroups(false),
        // after the repository toggle.
        onInteraction(OnExpandAllGroups(!currentValue))
    }

    private fun changeSorting(sortingType: MedalistSortOptions) {
        repository.setSortingType(sortingType)
        onInteraction(OnSortingSelected(sortingType))
    }

    /**
     * A null selection keeps the previously chosen discipline, and the search text is cleared
     * before the panel is pushed so the new panel opens unfiltered.
     */
    private fun applyDisciplineFilter(panel: CommonFilterType, disciplineFilter: SelectableOption?) {
        // Remember the chosen discipline so its events can be listed.
        disciplineFilter?.let { selectedDiscipline.value = it.id }

        onInteraction(OnElementExpansion(panel))

        clearSearchQuery()
        pushPanel(panel)
    }

    private fun handleLoginState(userLoggedInType: UserLoggedInType) {
        // Only LOGGED_IN leads to managing favourites; every other login type prompts login or
        // registration for saved favourites.
        if (userLoggedInType == UserLoggedInType.LOGGED_IN) {
            onInteraction(OnManageFavorites)
        } else {
            onInteraction(OnLogInRegister(SavedItemType.FAVOURITES))
        }
    }

    private fun clearSearchQuery() {
        searchQuery.value = ""
    }

    private fun onSearchStarted() {
        repository.clearDays()
    }

    private fun onSearchStopped() {
        repository.clearFilters()
    }

    private fun onScrollEnd() {
        repository.clearGenders()
    }

    private fun onScreenLeft() {
        repository.clearMedalTypes()
    }

    private fun emitOpenMedalistDetails() {
        // Filters are applied before they are read, so the reported values reflect the committed
        // state.
        repository.applyFilters()
        val filters = repository.getCurrentFilters()
        onInteraction(
            ClickOnApplyFilters(
                filtersValues = filters,
                isReset = refreshRequested,
                sortingType = (filters.sortingType as MedalistSortOptions?) ?: MedalistSortOptions.default,
            ),
        )
    }

    private fun requestRefresh() {
        refreshRequested = true
        // The flag is set before the repository reset, so the next apply reports the reset.
        repository.resetFilterState()
    }

    /**
     * Serves only as the default handler, and the parameter is ignored on purpose.
     */
    private fun consumeInteraction(@Suppress("UNUSED_PARAMETER") action: MedalistInteraction) {
        // No-op until a handler is bound.
    }

    /* </editor-fold> */
}
