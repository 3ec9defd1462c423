/*
 * Keeps a cached medals table and turns it into filtered, sorted UI state for the medals table.
 * refreshComponent fetches the table and disclaimers on the main dispatcher and writes them into
 * the inherited state. observeUiModels combines that state with pendingFilters, loads the table on
 * first use, then applies country, medal and sort filters and favourites. Country selection goes
 * through pendingFilters and sort choices through appliedFilters, while clear and resetComponent
 * put both back to the default sort. medalsTable and firstEventName are mutable fields written by
 * the refresh and read on each combination.
 */
package com.priritra.olympics.components.data.repositories.medals.medalstable

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.medals.MedalsRepository
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.TriState
import com.priritra.olympics.components.domain.medals.MedalsOrganisationEntity
import com.priritra.olympics.components.domain.medals.MedalsTableEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsTableSortType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MedalsTableRepository(
    private val remoteDataSource: RemoteDataSource,
    favoritesRepository: FavoritesRepository,
) : MedalsRepository<MedalsOrganisationEntity>(remoteDataSource, favoritesRepository) {

    /**
     * After refreshMedals this holds only organisations with a non-blank organisation code; an
     * empty list is read by combineWithFilters as not yet loaded.
     */
    private var medalsTable = MedalsTableEntity()

    override val pendingFilters: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        MedalsFilters(sortingType = MedalsTableSortType.defaultSort),
    )

    /**
     * Starts without a sort type, unlike pendingFilters; clear and resetComponent give it the
     * default sort.
     */
    override val appliedFilters: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        MedalsFilters(),
    )

    /**
     * Holds the start date of the first medal event, and is set only when the fetched table has no
     * organisations.
     */
    private var firstEventName: String? = null

    /**
     * Organisation ids come first, then each organisation's discipline ids; two organisations with
     * 3 and 2 disciplines give 2 + 5 = 7 keys, the same set refreshComponent uses for expand-all.
     */
    override fun getDayKeys(): List<String> = medalsTable.medals.map { it.id } + medalsTable.medals.flatMap { org -> org.disciplines.map { it.id } }

    /**
     * Null either when the source has no first event or when the call throws ApiException, which
     * is logged instead of passed on.
     */
    private suspend fun fetchFirstEventName(): String? = try {
        remoteDataSource.getFirstMedalEvent()?.startDate
    } catch (e: ApiException) {
        CompositeLogger.instance.error(TAG, "Error fetching first medal event", e)
        null
    }

    private suspend fun refreshMedals() {
        val data = remoteDataSource.getMedalsTable()
        medalsTable = data.copy(
            medals = data.medals.filter { it.organisationCode.isNotBlank() },
        )
        // Fetch first event name only if medals table is empty
        if (data.medals.isEmpty()) {
            // The check uses the raw response, so a table whose organisations all have blank codes
            // is stored empty but skips this fetch.
            firstEventName = fetchFirstEventName()
        }
    }

    /**
     * Drops every inherited medal type entry whose medalCount is TriState.NO.
     */
    override suspend fun getMedalTypes(): List<NocFilterEntry> = super.getMedalTypes()
        .filterNot { it.medalCount == TriState.NO }

    private fun combineWithFilters(
        uiEntity: Flow<MedalsUiEntity<MedalsOrganisationEntity>>,
    ): Flow<MedalsUiEntity<MedalsOrganisationEntity>> = combine(
        uiEntity,
        pendingFilters,
    ) { store, filters ->

        // Lazy-load medal data if not yet populated
        if (medalsTable.medals.isEmpty()) {
            // This runs inside the combine block, so it runs again on each state or filter
            // emission for as long as the stored table stays empty.
            refreshMedals()
        }

        // Countries are filtered first, then medal criteria, then sorting; a sort type that is not
        // a MedalsTableSortType is passed on as null.
        val result = with(MedalTableFilter) {
            val filteredBySelectedNoc = medalsTable.medals.filterCountries(filters)
            val filteredInfo = filteredBySelectedNoc.filterMedalTable(filters)
            filteredInfo.applySorting(
                filters.sortingType as? MedalsTableSortType?,
            )
        }

        // When the filters carry no sort type, the UI still reports the default sort.
        store.copy(
            filterApplied = filters.hasSelections,
            eventInfo = medalsTable.eventInfo,
            sortingType = filters.sortingType
                ?: MedalsTableSortType.defaultSort,
            medals = result,
            firstMedalEventDate = firstEventName,
        )
    }

    /**
     * A null entry clears selectedNocs; otherwise the list becomes exactly that one entry,
     * replacing any earlier choice.
     */
    fun selectNocFilter(nocFilterEntry: NocFilterEntry?) {
        pendingFilters.update {
            it.copy(selectedNocs = nocFilterEntry?.let { entry -> listOf(entry) } ?: emptyList())
        }
    }

    fun currentFilters(): MedalsFilters = pendingFilters.value

    fun observeUiModels(): Flow<MedalsUiEntity<MedalsOrganisationEntity>> {
        // Favourites are applied after filtering and sorting.
        val filteredByType = combineWithFilters(state)
        return filteredByType.withFavorites()
    }

    fun refreshComponent() {
        CompositeLogger.instance.debug(TAG, "refreshComponent")
        state.update {
            it.copy(
                isLoading = true,
            )
        }

        // The launch returns at once, so callers see isLoading true while the fetch runs in a new
        // main-dispatcher scope.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                refreshMedals()
                getDisclaimers()
                state.update { store ->
                    val expandedItems =
                        if (currentFilters().isExpandAllActive) {
                            // With expand-all active, every organisation and discipline id is
                            // marked expanded, matching getDayKeys.
                            medalsTable.medals.map { org: MedalsOrganisationEntity -> org.id } +
                                medalsTable.medals.flatMap { org -> org.disciplines.map { it.id } }
                        } else {
                            // expanded items are kept when the data is refreshed
                            store.expandedItems
                        }

                    store.copy(
                        expandedItems = expandedItems,

                        isLoading = false,
                        eventInfo = medalsTable.eventInfo,
                        medals = medalsTable.medals,
                    )
                }
            } catch (e: ApiException) {
                // Emptying the cache makes the next combination try to load it again; the medals
                // already in state are left as they were.
                CompositeLogger.instance.error(TAG, "Error refreshing component", e)
                medalsTable = MedalsTableEntity()
                state.update {
                    it.copy(
                        isLoading = false,
                    )
                }
            }

        }
    }

    override fun clear() {
        medalsTable = MedalsTableEntity()
        firstEventName = null
        // State is replaced whole, keeping only scrollToTop and dropping medals, expanded items
        // and disclaimers.
        state.update {
            MedalsUiEntity(
                scrollToTop = true,
            )
        }
        val defaultFilters = MedalsFilters(sortingType = MedalsTableSortType.defaultSort)

        appliedFilters.update { defaultFilters }
        pendingFilters.update { defaultFilters }
    }

    fun resetComponent(refreshData: Boolean) {
        CompositeLogger.instance.debug(TAG, "resetComponent")
        if (refreshData) {
            // When called from the main thread, the refresh reaches its expand-all check only
            // after a suspending fetch, so it reads the filters as reset below.
            refreshComponent()
        }

        val defaultFilters = MedalsFilters(sortingType = MedalsTableSortType.defaultSort)

        appliedFilters.update { defaultFilters }
        pendingFilters.update { defaultFilters }

        showEmptyResults()
    }

    /**
     * Writes appliedFilters only, after withSelection(true) marks the sort type as selected.
     */
    fun updateSorting(sortingType: MedalsTableSortType) {
        // Update the applied filters with the new sorting type
        appliedFilters.update { currentFilters ->
            currentFilters.copy(sortingType = with(MedalsTableSortType) { sortingType.withSelection(true) })
        }
    }

    /**
     * Copies the inherited disclaimer fields into state without fetching anything.
     */
    override fun refreshSchedule() {
        state.update {
            it.copy(
                topDisclaimers = topDisclaimers,
                bottomDisclaimer = bottomDisclaimer,
            )
        }
    }

    companion object {
        private const val TAG = "MedalsTableRepository"
    }
}
