/*
 * Drives a medalists-by-sport filter screen: on creation it loads four option lists from the
 * repository, then combines the repository summary, the search text and the chosen discipline id
 * into a filter UI model that is published as UI state. User actions arrive through
 * dispatchInteraction, which sends each one to a private handler. A handler either changes
 * repository filter state, updates the search or discipline flows, or forwards an event to the
 * listener set through registerInteractionListener. Filter picks are passed to selectFilter
 * together with the last pushed panel and the current discipline id.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalistsbysport

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.data.repositories.medals.medalistsbysport.MedalistsBySportRepository
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.FilterUiMapper
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalistsBySportFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.Apply
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.Clear
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ClosePanel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.FavouritesInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.OpenPanel
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ResetCategory
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ResetDay
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ResetDiscipline
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ResetNoc
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.ResetSearchValue
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.SelectFilter
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.SetSearchValue
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsBySportInteraction.SwitchExpandAll
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalistsInteraction
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.OnSearchForNocs
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.BaseFilterViewModel
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.MedalsFilterViewModel
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * selectFilter defaults to a MedalsFilterViewModel built on the same repository, so filter picks
 * act on that repository's state.
 */
class MedalistsBySportViewModel(
    private val repository: MedalistsBySportRepository,
    private val selectFilter: BaseFilterViewModel = MedalsFilterViewModel(repository)
) : BaseViewModel<MedalistsBySportFilterUiModel>() {
    /**
     * Stays false until a Clear interaction arrives, and is then passed along with every later
     * ClickOnApplyFilters event.
     */
    private var initialized = false
    /**
     * Starts as a no-op, so events raised before registerInteractionListener is called are
     * dropped.
     */
    var onInteraction: (interaction: MedalistsInteraction) -> Unit = ::ignoreInteraction
    
    private val searchQuery = MutableStateFlow("")
    /**
     * These four lists are plain fields, not flows, so assigning them does not recompute the UI
     * model; the combine block reads whatever they hold at each emission.
     */
    private var nocs: List<NocFilterEntry> = emptyList()
    private var categories: List<CategoryFilterEntry> = emptyList()
    private var disciplines: List<DisciplineFilterEntry> = emptyList()
    private var days: List<DayFilterEntry> = emptyList()
    /**
     * Setting this re-runs the combine in observeMedalists, which derives the event options from
     * the matching discipline.
     */
    private var disciplineId = MutableStateFlow<String?>(null)
    /**
     * Holds Loading until observeMedalists starts feeding it.
     */
    private val uiState = MutableStateFlow<UiState<MedalistsBySportFilterUiModel>>(UiState.Loading())
    
    private fun navigateToResults() {
        // Filters are applied in the repository before they are read back, so the event carries
        // the applied set.
        repository.applyFilters()
        onInteraction(ClickOnApplyFilters(repository.getFilters(), initialized))
    }
    
    private fun applyFilters() {
        initialized = true
        // A Clear interaction lands here: it marks the screen initialized and resets the
        // repository's filter state.
        repository.resetFilterState()
    }
    
    /**
     * Recomputes the model whenever the summary, search text or discipline id emits; all three
     * sources must have emitted once before the first model is built.
     */
    private fun observeMedalists() =
        combine(
            repository.observeSummary(),
            searchQuery,
            disciplineId
        ) { summary, query, id ->
            val events = id?.let { key -> disciplines.find { it.id == key }?.events.orEmpty() } ?: emptyList()
            val filters = mapOf(
                CommonFilterType.DISCIPLINE to disciplines,
                CommonFilterType.EVENT to events,
                CommonFilterType.CATEGORY to categories,
                CommonFilterType.NOC to nocs,
                CommonFilterType.DAY to days
            )
            FilterUiMapper.buildMedalistsBySportFilters(
                summary.tempFilter,
                summary.favorites,
                filters,
                query,
                id
            )
        }.collectUiState(uiState)
    
    private fun onFavouritesClicked(userLoggedInType: UserLoggedInType) {
        // Logged-in users trigger OnManageFavorites. Everyone else is sent to the saved
        // favourites screen.
        if (userLoggedInType == UserLoggedInType.LOGGED_IN) onInteraction(OnManageFavorites)
        else onInteraction(OnLogInRegister(SavedItemType.FAVOURITES))
    }
    
    private fun openPanel(panel: CommonFilterType, disciplineFilter: SelectableOption?) {
        // A null filter keeps the previously chosen discipline id.
        disciplineFilter?.let { filter -> disciplineId.update { filter.id } }
        onInteraction(OnElementExpansion(panel))
        // Search text is cleared before the panel is pushed, so each newly opened panel starts
        // unfiltered.
        clearSearch()
        pushPanel(panel)
    }
    
    private fun clearSearch() {
        // StateFlow drops equal values, so clearing an already empty query does not trigger a
        // recompute.
        searchQuery.update { "" }
    }
    
    /**
     * These four handlers back the Reset interactions; each one only calls the repository method
     * on its own line.
     */
    private fun onPageShown() = repository.clearCategories()
    private fun onPageHidden() = repository.clearDays()
    private fun onRetry() = repository.clearFilters()
    private fun onExitClick() = repository.clearMedalTypes()
    
    private fun onFilterSelected(filter: SelectableOption?) {
        // The last pushed panel tells selectFilter which filter type the pick belongs to, and the
        // list passed here holds all five filter types.
        selectFilter.applyFilter(
            filter, getLastPanel(), disciplineId.value ?: "", listOf(
                CommonFilterType.DISCIPLINE,
                CommonFilterType.EVENT,
                CommonFilterType.CATEGORY,
                CommonFilterType.NOC,
                CommonFilterType.DAY
            )
        )
    }
    
    private fun onSearchTextChanged(newValue: String) {
        // Updating the flow refreshes the model, and the same text is also passed on to the
        // listener.
        searchQuery.update { newValue }
        onInteraction(OnSearchForNocs(newValue))
    }
    
    private fun loadFilterOptions() {
        viewModelScope.launch {
            // The loads below run one after another in a single coroutine.
            repository.resetFilters()
            // A failed load leaves that option list empty
            nocs = try { repository.getMedalTypes() } catch (e: Throwable) { emptyList() }
            categories = try { repository.getEventCategories() } catch (e: Throwable) { emptyList() }
            disciplines = try { repository.getDisciplines() } catch (e: Throwable) { emptyList() }
            days = try { repository.getOlympicDays() } catch (e: Throwable) { emptyList() }
            // Runs only after all four lists are assigned, so the first model built already sees
            // them.
            observeMedalists()
        }
    }
    
    private fun onFavouriteToggled(currentValue: Boolean) {
        repository.toggleExpanded()
        // The event carries the negated input: true becomes OnExpandAllGroups(false), and the
        // repository's expanded state is toggled as well.
        onInteraction(OnExpandAllGroups(!currentValue))
    }
    
    override fun getUiState(): Flow<UiState<MedalistsBySportFilterUiModel>> = uiState
    
    fun dispatchInteraction(action: MedalistsBySportInteraction) {
        // ClosePanel pops the panel stack. The Reset cases each map to a single repository clear
        // call: ResetCategory to clearCategories, ResetDay to clearDays, ResetDiscipline to
        // clearFilters and ResetNoc to clearMedalTypes.
        when (action) {
            Apply -> navigateToResults()
            Clear -> applyFilters()
            ClosePanel -> removeLastPanel()
            is FavouritesInteraction -> onFavouritesClicked(action.type)
            is OpenPanel -> openPanel(action.selection, action.filter)
            ResetCategory -> onPageShown()
            ResetDay -> onPageHidden()
            ResetDiscipline -> onRetry()
            ResetNoc -> onExitClick()
            ResetSearchValue -> clearSearch()
            is SelectFilter -> onFilterSelected(action.model)
            is SetSearchValue -> onSearchTextChanged(action.value)
            is SwitchExpandAll -> onFavouriteToggled(action.value)
        }
    }
    
    fun registerInteractionListener(listener: (interaction: MedalistsInteraction) -> Unit) {
        // Replaces any earlier listener, so only one receiver gets events at a time.
        onInteraction = listener
    }
    
    init {
        // Loading starts as soon as the view model is built, before a listener can be registered.
        loadFilterOptions()
    }
    
    private fun ignoreInteraction(interaction: MedalistsInteraction) = Unit
}
