/*
 * Turns user actions from the medals table filter screen into repository updates and outgoing
 * events, and exposes a filter UI state built from repository data. Construction starts a
 * coroutine that resets the repository filters and loads the NOC, discipline and category lists,
 * each falling back to an empty list on failure. Only after those loads finish does it subscribe
 * to the repository summary, combining it with the search text and the selected discipline to fill
 * uiState. Each action goes through handleAction; results leave either as repository calls or as
 * MedalsTableEvent values passed to onInteraction.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalstable

import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.data.repositories.medals.medalstable.MedalsTableRepository
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.presentation.uimodels.FilterUiMapper
import com.priritra.olympics.components.presentation.uimodels.SavedItemType
import com.priritra.olympics.components.presentation.uimodels.SelectableOption
import com.priritra.olympics.components.presentation.uimodels.commonFilters.CommonFilterType
import com.priritra.olympics.components.presentation.uimodels.commonFilters.MedalsTableFilterUiModel
import com.priritra.olympics.components.presentation.uimodels.medalstable.ClickOnApplyFilters
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableAction
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableEvent
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnElementExpansion
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnExpandAllGroups
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnLogInRegister
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnManageFavorites
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnSearchForNocs
import com.priritra.olympics.components.presentation.uimodels.medalstable.OnSortingSelected
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.MedalsFilterViewModel
import com.priritra.olympics.components.presentation.viewmodels.filterscreen.BaseFilterViewModel
import com.priritra.olympics.results.models.UserLoggedInType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * selectFilter defaults to a MedalsFilterViewModel built over the same repository, so both objects
 * act on one filter store unless another selector is injected.
 */
class MedalsTableViewModel(
    private val repository: MedalsTableRepository,
    private val selectFilter: BaseFilterViewModel = MedalsFilterViewModel(
        repository
    )
) : BaseViewModel<MedalsTableFilterUiModel>() {
    /**
     * Current search text; it feeds the combined UI state flow and is emptied whenever a panel is
     * opened.
     */
    private val searchQuery = MutableStateFlow("")
    private var nocs: List<NocFilterEntry> = emptyList()
    private var disciplines: List<DisciplineFilterEntry> = emptyList()
    private var categories: List<CategoryFilterEntry> = emptyList()
    /**
     * Id of the discipline picked when a panel was last opened with an option; it picks which
     * events fill the EVENT panel.
     */
    private var selectedDiscipline = MutableStateFlow<String?>(null)

    override fun getUiState(): Flow<UiState<MedalsTableFilterUiModel>> = uiState

    /**
     * Holds Loading until observeUiState starts collecting, which only happens after the initial
     * loads finish.
     */
    private val uiState: MutableStateFlow<UiState<MedalsTableFilterUiModel>> =
        MutableStateFlow(UiState.Loading())

    /**
     * Defaults to a no-op, so events sent before setInteractionListener is called are dropped.
     */
    var onInteraction: (MedalsTableEvent) -> Unit = ::ignoreInteraction

    /**
     * Becomes true once Clear is handled; nothing shown sets it back to false.
     */
    private var hasRequestedRefresh: Boolean = false

    fun setInteractionListener(
        onInteraction: (MedalsTableEvent) -> Unit
    ) {
        this.onInteraction = onInteraction
    }

    fun handleAction(action: MedalsTableAction) {
        when (action) {
            MedalsTableAction.Apply -> emitTableState()
            MedalsTableAction.Clear -> requestRefresh()
            MedalsTableAction.ClosePanel -> removeLastPanel()
            is MedalsTableAction.FavouritesInteraction -> handleLoginState(action.type)
            is MedalsTableAction.OpenPanel -> applyFilterSelection(action.selection, action.filter)
            // The three reset actions call repository clearFilters, clearMedalTypes and
            // clearCategories respectively.
            MedalsTableAction.ResetDiscipline -> clearCache()
            MedalsTableAction.ResetNoc -> onFavouritesToggled()
            MedalsTableAction.ResetSearchValue -> clearSearchQuery()
            MedalsTableAction.ResetCategory -> retryLoad()
            is MedalsTableAction.SelectFilter -> openFilterSelector(action.model)
            is MedalsTableAction.SelectSorting -> changeSorting(action.sortingType)
            is MedalsTableAction.SetSearchValue -> updateSearchQuery(action.value)
            is MedalsTableAction.SwitchExpandAll -> toggleShowAll(action.value)
        }
    }

    /**
     * Applies the filters before reading them, so the event carries the values just applied.
     */
    private fun emitTableState() {
        repository.applyFilters()

        val filters = repository.currentFilters()

        // isReset reports whether a Clear happened earlier, and a null sortingType falls back to
        // MedalsTableSortType.defaultSort.
        onInteraction(
            ClickOnApplyFilters(
                filtersValues = filters,
                isReset = hasRequestedRefresh,
                sortingType = (filters.sortingType as MedalsTableSortType?) ?: MedalsTableSortType.defaultSort
            )
        )
    }

    private fun requestRefresh() {
        hasRequestedRefresh = true
        repository.resetFilterState()
    }


    private fun handleLoginState(userLoggedInType: UserLoggedInType) {
        if (userLoggedInType == UserLoggedInType.LOGGED_IN) {
            onInteraction(OnManageFavorites)
        } else {
            onInteraction(OnLogInRegister(SavedItemType.FAVOURITES))
        }

    }

    private fun ignoreInteraction(
        @Suppress("UNUSED_PARAMETER") event: MedalsTableEvent
    ) {
        // No-op for consumers that did not register an interaction handler.
    }

    /**
     * A null option leaves the earlier discipline selection in place, while the expansion event,
     * the cleared search and the new panel happen every time.
     */
    private fun applyFilterSelection(commonFilterType: CommonFilterType, filter: SelectableOption?) {
        filter?.let { option -> selectedDiscipline.update { option.id } }

        onInteraction(OnElementExpansion(commonFilterType))
        clearSearchQuery()
        pushPanel(commonFilterType)
    }

    private fun clearSearchQuery() {
        searchQuery.update { "" }
    }

    private fun retryLoad() {
       repository.clearCategories()
    }

    private fun clearCache() {
       repository.clearFilters()
    }

    private fun onFavouritesToggled() {
        repository.clearMedalTypes()
    }

    private fun openFilterSelector(panel: SelectableOption?) {
        // An empty string stands in for a missing discipline, and the selector gets the four panel
        // types in a fixed order.
        selectFilter.applyFilter(
            panel,
            getLastPanel(),
            selectedDiscipline.value ?: "",
            listOf(
                CommonFilterType.DISCIPLINE,
                CommonFilterType.EVENT,
                CommonFilterType.CATEGORY,
                CommonFilterType.NOC
            )
        )
    }

    /**
     * The repository is updated before the event goes out, so listeners see the new sort already
     * stored.
     */
    private fun changeSorting(sortingType: MedalsTableSortType) {
       repository.updateSorting(sortingType)
        onInteraction(OnSortingSelected(sortingType))
    }

    /**
     * Each keystroke updates the flow that rebuilds the UI state and also emits OnSearchForNocs
     * with the same text.
     */
    private fun updateSearchQuery(value: String) {
        searchQuery.update { value }
        onInteraction(OnSearchForNocs(value))
    }

    init {
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            repository.resetFilters()
            // The NOC list comes from getMedalTypes with the ALL_FILTER_KEY entry removed; any
            // exception yields an empty list.
            nocs = runCatching {
                repository.getMedalTypes().filterNot { it.id == ALL_FILTER_KEY }
            }.getOrDefault(emptyList())
            // Categories load separately from disciplines, so one failing leaves the others
            // intact.
            disciplines = runCatching { repository.getDisciplines() }.getOrDefault(emptyList())
            categories = runCatching { repository.getEventCategories() }.getOrDefault(emptyList())
            // Called last so the combine lambda reads lists that are already filled.
            observeUiState()
        }
    }

    private fun observeUiState() {
        val filterAndContextFlow = combine(
            repository.observeSummary(),
            searchQuery,
            selectedDiscipline
        ) { filters, search, discipline ->
            val medalsTableFilter = filters.tempFilter
            val favoritesFilter = filters.favorites
            // Selecting discipline "X" fills EVENT with X's events, while a discipline id not in
            // the loaded list gives an empty EVENT list.
            val lastDiscipline = if (discipline != null) {
                disciplines.firstOrNull { it.id == discipline }?.events.orEmpty()
            } else {
                emptyList()
            }

            // The combined flow re-emits on any change to the summary, the search or the selected
            // discipline, while the loaded lists stay as read at startup.
            FilterUiMapper.buildMedalTableFilters(
                tempFilter = medalsTableFilter,
                favoriteEntity = favoritesFilter,
                panelFilterEntriesMap = mapOf(
                    CommonFilterType.DISCIPLINE to disciplines,
                    CommonFilterType.EVENT to lastDiscipline,
                    CommonFilterType.CATEGORY to categories,
                    CommonFilterType.NOC to nocs
                ),
                searchValue = search,
                disciplinePanel = discipline
            )
        }

        // Collection into uiState is handled by the base class helper.
        filterAndContextFlow.collectUiState(uiState)

    }


    /**
     * The event carries the inverse of the incoming value, so showAll true emits
     * OnExpandAllGroups(false).
     */
    private fun toggleShowAll(showAll: Boolean) {
       repository.toggleExpanded()
        onInteraction(OnExpandAllGroups(!showAll))
    }
    private companion object {
        // NOC entry left out of the NOC filter list
         const val ALL_FILTER_KEY = "AIN"
    }
}
