/*
 * Merges medal data from the repository with a locally held search query and builds the screen
 * model, which is stored in a state flow that the screen reads through getUiState. Each repository
 * emission or query change filters athletes by name and maps them to items. If params has a view
 * manager, locators are applied to those items. Each item is then turned into a tree item carrying
 * its expansion state. User actions go either to the repository (day filter, clearing filters,
 * schedule items) or to the onInteraction callback. That callback does nothing until
 * registerInteractionListener replaces it. Observation starts in init, and retry starts it again.
 */
package com.priritra.olympics.components.presentation.viewmodels.medalist

import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistItem
import androidx.lifecycle.viewModelScope
import com.priritra.olympics.components.core.presentation.base.BaseViewModel
import com.priritra.olympics.components.core.presentation.base.UiState
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.repositories.medals.medalist.MedalistRepository
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.presentation.composables.LazyListInfo
import com.priritra.olympics.components.presentation.uimodels.ExpandableTableScreenModel
import com.priritra.olympics.components.presentation.uimodels.MedalistExpandableTableUiModel
import com.priritra.olympics.components.presentation.uimodels.commonMedals.MedalistScreenUiModel
import com.priritra.olympics.components.presentation.uimodels.mappers.MedalistMapper
import com.priritra.olympics.components.presentation.uimodels.medalist.ClickOnCompetitorExpansion
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistInteraction
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistParams
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import com.priritra.olympics.components.presentation.uimodels.medalist.OnListScroll
import com.priritra.olympics.components.presentation.uimodels.medalist.OnSearchForCompetitor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MedalistViewModel2(
    private val repository: MedalistRepository,
    private val params: MedalistParams?,
    private val medalistsUiModelMapper: MedalistMapper = MedalistMapper(),
) : BaseViewModel<MedalistScreenUiModel>() {
    /**
     * Defaults to a no-op, so any interaction reported before a listener is registered is dropped.
     */
    var onInteraction: (MedalistInteraction) -> Unit = {}

    /**
     * Holds the text exactly as typed, and combine re-runs on every change, even when the text is
     * below the minimum length.
     */
    private val searchQuery = MutableStateFlow(EMPTY_STRING)

    /**
     * Starts as Loading and stays so until the combined flow produces a first model.
     */
    private val uiState = MutableStateFlow<UiState<MedalistScreenUiModel>>(UiState.Loading())

    /**
     * Rebuilt from scratch on every combine emission; only the latest list is kept.
     */
    private var medalistItems: List<MedalistExpandableTableUiModel> = emptyList()

    /**
     * Remembers the last day passed to setOlympicDayFilter, so choosing the same day again skips
     * the repository call.
     */
    var selectedOlympicDay: String? = null


    init {
        launchObservation()
    }

    // Combines the repository state with the search query into the screen model
    private fun observeMedalistState() {
        // combine emits only after both sources have emitted once; searchQuery is a StateFlow and
        // supplies its current value at once, so the first screen model waits on the repository.
        val output = combine(
            repository.observeMedals(), searchQuery
        ) { medalsUIEntity, query ->
            CompositeLogger.debug(
                tag = TAG, msg = "Medalist UI Entity:" +
                        "\nmedalistItems: ${medalsUIEntity.medals.size}" +
                        "\nexpandedItems: ${medalsUIEntity.expandedItems.size}" +
                        "\nscrollToTop: ${medalsUIEntity.scrollToTop}" +
                        "\nappliedFiltersNumber: ${medalsUIEntity.filterApplied}" +
                        "\nisLoading: ${medalsUIEntity.isLoading}" +
                        "\ndisclaimers: ${medalsUIEntity.topDisclaimers}"
            )

            val filteredMedalsList: MutableList<MedalsAthleteEntity> = ArrayList()
            medalsUIEntity.medals.forEach { athlete ->
                // Queries shorter than MIN_QUERY_LENGTH match every athlete
                if (query.length < MIN_QUERY_LENGTH || athlete.fullName
                        .lowercase().contains(query.lowercase())
                ) {
                    filteredMedalsList.add(athlete)
                }
            }


            var refreshedMedalistItemsModels: List<MedalistItem> =
                medalistsUiModelMapper.toMedalistModels(medals = filteredMedalsList)

            // Locators are applied only when there is at least one item and a view manager exists;
            // params itself may be null.
            if (refreshedMedalistItemsModels.isNotEmpty() && params?.viewManager != null) {
                refreshedMedalistItemsModels =
                    with(params.viewManager) { refreshedMedalistItemsModels.applyLocators(null) }
            }
            // Expansion state comes from the same repository emission as the medals, so items and
            // expandedItems stay in step.
            medalistItems = refreshedMedalistItemsModels.map {
                medalistsUiModelMapper.toMedalistTreeItem(
                    uiModel = it,
                    expandedItems = medalsUIEntity.expandedItems
                )
            }

            // A null sortingType falls back to the default option; searchValue echoes the query as
            // typed, including short queries that did not filter.
            return@combine MedalistScreenUiModel(
                expandableMedalsItemsModel = ExpandableTableScreenModel(medalistItems),
                scrollToTop = medalsUIEntity.scrollToTop,
                filterApplied = medalsUIEntity.filterApplied,
                userLoggedInType = medalsUIEntity.favoritesSheetUiEntity.userLoggedInType,
                isLoading = medalsUIEntity.isLoading,
                disclaimers = medalistsUiModelMapper.toDisclaimers(
                    top = medalsUIEntity.topDisclaimers,
                    bottom = medalsUIEntity.bottomDisclaimer
                ),
                sortingType = (medalsUIEntity.sortingType as MedalistSortOptions?)
                    ?: MedalistSortOptions.default,
                searchValue = query
            )

        }
        // Hands the combined flow to collectUiState with uiState as the target, which is the same
        // flow getUiState returns.
        output.collectUiState(uiState)

    }

    private fun launchObservation() {
        // Running in viewModelScope ties the observation's lifetime to this view model.
        viewModelScope.launch {
            observeMedalistState()
        }
    }


    override fun getUiState(): Flow<UiState<MedalistScreenUiModel>> =
        uiState

    fun onMedalistSelected(id: String) {
        repository.removeScheduleItem(id)
    }

    fun onScheduleItemSelected(scheduleItem: String) {
        repository.toggleScheduleItem(scheduleItem)
    }

    @Suppress("UNUSED")
    suspend fun refreshAsync() {
        repository.getDisclaimers()
    }

    @Suppress("UNUSED")
    fun hasActiveFilters(): Boolean {
        // A query counts as an active filter as soon as it is non-empty, even when it is shorter
        // than MIN_QUERY_LENGTH.
        return repository.isAnySelected || searchQuery.value.isNotEmpty()
    }

    fun resetFilters() {
        repository.clearFilters()
    }

    fun toggleAthleteExpanded(athlete: MedalsAthleteEntity, isExpanded: Boolean) {
        onInteraction(
            ClickOnCompetitorExpansion(
                medalsAthleteEntity = athlete,
                isOpen = isExpanded
            )
        )
    }

    fun onInfoClicked(info: LazyListInfo) {
        onInteraction(
            OnListScroll(scrollY = info.scrollingOffset)
        )
    }


    fun setOlympicDayFilter(olympicDay: String) {
        // Repeating the current day returns early, so the repository is not asked to select it
        // twice.
        if (olympicDay == selectedOlympicDay) return
        selectedOlympicDay = olympicDay
        CompositeLogger.debug(TAG, "open with filter: $olympicDay")
        // The repository then emits new medal data, which flows back through combine.
        repository.selectDay(DayFilterEntry(olympicDay))
    }

    fun clearSearchQuery() {
        // An empty query restores the unfiltered list on the next combine pass, and the listener
        // is told with an empty value, which updateSearchQuery never reports.
        searchQuery.update { EMPTY_STRING }
        onInteraction(OnSearchForCompetitor(EMPTY_STRING))
    }

    fun retry() {
        // Calls launchObservation again, which starts another coroutine in viewModelScope.
        launchObservation()
    }

    fun registerInteractionListener(
        onInteraction: (MedalistInteraction) -> Unit,
    ) {
        this.onInteraction = onInteraction
    }


    fun updateSearchQuery(value: String) {
        searchQuery.update { value }
        // The listener hears only queries of three or more characters, the same threshold at which
        // filtering applies, while shorter text still updates searchQuery.
        if (value.length >= MIN_QUERY_LENGTH) {
            onInteraction(OnSearchForCompetitor(value))
        }
    }

    companion object {

        private const val TAG = "MedalistViewModel"
        /**
         * Shared by the name filter and by search reporting, so changing it moves both thresholds
         * together.
         */
        private const val MIN_QUERY_LENGTH = 3
        private const val EMPTY_STRING = ""
    }
}
