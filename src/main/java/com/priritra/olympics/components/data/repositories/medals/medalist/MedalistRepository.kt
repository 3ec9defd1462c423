/*
 * Keeps a cached list of medalist athletes and turns it into a filtered, sorted UI flow on top of
 * the base medals state. Each emission of the base state or of filtersState reloads the cache from
 * the remote source if the cache is empty. It then runs MedalistFilter.filterAll,
 * MedalistFilter.applyFilter and MedalistSorter in that order, and favorites are merged in after
 * that. refresh, reset and clear change the cache and the two filter flows. refresh loads on a new
 * Main-dispatcher coroutine, so callers return before the data arrives.
 */
package com.priritra.olympics.components.data.repositories.medals.medalist

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.medals.MedalsRepository
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsAthleteEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.presentation.uimodels.medalist.MedalistSortOptions
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

/**
 * Medals repository for medalist athletes. Loads the medalists from the remote data source and exposes them
 * filtered and sorted under a MedalsUiEntity model.
 */
class MedalistRepository(
    private val dataSource: RemoteDataSource,
    favoritesRepository: FavoritesRepository,
) : MedalsRepository<MedalsAthleteEntity>(dataSource, favoritesRepository) {

    /**
     * Cache shared by the flow pipeline, refresh and getDayKeys. An empty list means nothing is
     * loaded yet, so the next combine emission fetches from the remote source.
     */
    private var medals = emptyList<MedalsAthleteEntity>()

    private val filtersState: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        MedalsFilters(
            sortingType = MedalistSortOptions.SortOptions.default
        )
    )

    /**
     * Written by setSortingType and exposed as appliedFilters. observeMedals reads only
     * filtersState, not this flow.
     */
    private val sortingState: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        MedalsFilters(
            sortingType = MedalistSortOptions.SortOptions.default
        )
    )

    fun observeMedals(): Flow<MedalsUiEntity<MedalsAthleteEntity>>  {
        return state
            .combineWithFilters()
            .withFavorites()
    }

    private fun Flow<MedalsUiEntity<MedalsAthleteEntity>>.combineWithFilters(): Flow<MedalsUiEntity<MedalsAthleteEntity>> =
        combine(this, filtersState) { ui, filters ->
            if (medals.isEmpty()) {
                // Suspends inside the combine transform, so the first emission waits for the
                // network. An empty remote result leaves the cache empty, which triggers another
                // fetch on every later emission.
                loadRemoteMedals()
            }
            val filteredMedalist = MedalistFilter.filterAll(
                medals,
                filters,
            )
            val sortingOptionsList = MedalistFilter.applyFilter(
                filteredMedalist,
                filters,
            )
            // filterApplied mirrors hasSelections. A null sortingType is reported as the default
            // option, so the UI model always carries one.
            ui.copy(
                filterApplied = filters.hasSelections,
                medals = with(MedalistSorter) {
                    // The safe cast yields null when the stored sortingType is not a
                    // MedalistSortOptions, and that null is passed to sort unchanged.
                    sortingOptionsList.sort(filters.sortingType as? MedalistSortOptions)
                },
                sortingType = filters.sortingType ?: MedalistSortOptions.SortOptions.default
            )
        }
    fun getCurrentFilters(): MedalsFilters {
        return filtersState.value
    }

    private suspend fun loadRemoteMedals() {
        medals = dataSource.getMedalist()
    }

    fun refresh() {
        CompositeLogger.instance.debug(TAG, "refreshComponent")
        state.update {
            it.copy(isLoading = true)
        }

        // Loading runs on a fresh Main-dispatcher scope, so refresh returns with isLoading still
        // true before the data arrives.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                loadRemoteMedals()
                getDisclaimers()
                state.update {
                    it.copy(
                        expandedItems = it.expandedItems,
                        isLoading = false,
                        medals = medals
                    )
                }
            } catch (e: ApiException) {
                // Only ApiException is caught here. The cache is emptied, so the next flow
                // emission tries loading again.
                CompositeLogger.instance.error(TAG, "Error refreshing component:", e)
                medals = emptyList()
                state.update { it.copy(isLoading = false) }
            }
        }
    }

    fun reset(refreshData: Boolean) {
        CompositeLogger.instance.debug(TAG, "resetComponent")
        // refresh only launches its load, so the filter reset and showEmptyResults below run
        // before any new data lands.
        if (refreshData) refresh()
        val resetFiltersAndSorting = MedalsFilters(
            sortingType = MedalistSortOptions.SortOptions.default
        )
        sortingState.update { resetFiltersAndSorting }
        filtersState.update { resetFiltersAndSorting }
        showEmptyResults()
    }

    override fun clear() {
        medals = emptyList()
        state.update {
            // Replaces the whole UI state rather than copying it, which drops the loading flag,
            // expanded items and disclaimers.
            MedalsUiEntity(scrollToTop = true)
        }
        val resetFiltersAndSorting = MedalsFilters(
            sortingType = MedalistSortOptions.SortOptions.default
        )
        filtersState.update { resetFiltersAndSorting }
        sortingState.update { resetFiltersAndSorting }
    }

    /**
     * Pushes the disclaimer fields held by the base class into the state without touching the
     * medals.
     */
    override fun refreshSchedule() {
        state.update {
            it.copy(
                topDisclaimers = topDisclaimers,
                bottomDisclaimer = bottomDisclaimer,
            )
        }
    }

    fun setSortingType(sortingType: MedalistSortOptions) {
        sortingState.update { filter ->
            filter.copy(
                sortingType = with(MedalistSortOptions.SortOptions) {
                    // withSelection comes from the SortOptions scope and marks the chosen option
                    // as selected before it is stored.
                    sortingType.withSelection(true)
                }
            )
        }
    }

    /**
     * Returns an empty list until medals has been loaded.
     */
    override fun getDayKeys(): List<String> = medals.map(MedalsAthleteEntity::id)

    /**
     * The pending and applied pair maps to filtersState and sortingState respectively.
     */
    override val pendingFilters: MutableStateFlow<MedalsFilters>
        get() = filtersState

    override val appliedFilters: MutableStateFlow<MedalsFilters>
        get() = sortingState

    companion object {
        private const val TAG = "MedalistRepository"
    }
}
