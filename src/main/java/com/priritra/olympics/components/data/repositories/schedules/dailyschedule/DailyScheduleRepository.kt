/*
 * Fetches, caches and filters the daily schedule for the schedule screen and its filter panel.
 * Callers start with initAfterJob, which may seed the filters from host extras, restores the
 * stored show-results switch and runs loadAll. The chunk loaders then refresh parts of the cache
 * and publish. observeState serves the list and observeCounts serves the panel, and both recompute
 * whenever state, a filter, favourites or cacheVersion changes. Panel edits touch only the temp
 * filter until applyFilters. commitFilters discards edits by copying the applied filter back.
 */
package com.priritra.olympics.components.data.repositories.schedules.dailyschedule

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.toggle
import com.priritra.olympics.components.data.datasource.PreferencesDataSource
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.schedules.ScheduleRepositoryBase
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering.filterDailySchedule
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering.filterSchedule
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering.groupUnits
import com.priritra.olympics.components.data.repositories.schedules.dailyschedule.ScheduleFiltering.sortByDate
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.FavoriteUiEntity
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry
import com.priritra.olympics.components.domain.filters.withDisciplineEntry
import com.priritra.olympics.components.domain.filters.withEntry
import com.priritra.olympics.components.domain.schedules.DailyScheduleEntity
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.domain.schedules.ResultsPageUrlsEntity
import com.priritra.olympics.components.domain.schedules.ScheduleFilter
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParams
import com.priritra.olympics.components.presentation.uimodels.dailyschedule.DailyScheduleParamsExtras
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * Daily schedule data. The competition days are cut into chunks of three (DailyScheduleChunker),
 * each chunk is fetched by its label day and cached per day in schedulesByDay; the published state
 * holds every cached day, filtered by the applied ScheduleFilter and the user's favourite events,
 * grouped by phase and sorted by start date. The filter panel edits a separate copy (the temp
 * filter) that applyFilters commits.
 */
class DailyScheduleRepository(
    scheduleDataSource: RemoteDataSource,
    private val scheduleRemoteDataSource: PreferencesDataSource,
    private val favoritesRepository: FavoritesRepository,
) : ScheduleRepositoryBase() {

    companion object {
        private const val TAG = "DailyScheduleRepository"
    }

    internal val remoteSource: RemoteDataSource = scheduleDataSource

    /** Schedule of each loaded chunk, keyed by the chunk's label day. */
    internal val schedulesByDay: MutableMap<String, DailyScheduleEntity> = ConcurrentHashMap()

    /**
     * observeState replaces this state's scheduleItems with the list built from schedulesByDay, so
     * the flags, scroll day and disclaimers here are what matter.
     */
    private val state = MutableStateFlow(ScheduleUiEntity())
    /**
     * The filter in force. observeState reads it, and it changes only through applyFilters,
     * applyInitParams, updateData, clear and initAfterJob.
     */
    private val appliedFilter = MutableStateFlow(ScheduleFilter())
    /**
     * The filter being edited in the panel. It reaches appliedFilter only through applyFilters.
     */
    private val tempFilter = MutableStateFlow(ScheduleFilter())
    /**
     * Bumped by publish. Its value is never read, and only the change is used to make both
     * combines rerun, because no flow watches the plain schedulesByDay map.
     */
    private val cacheVersion = MutableStateFlow(0)

    /**
     * Days grouped as DailyScheduleChunker cut them. loadTodayChunk looks up the group that holds
     * today's chunk id.
     */
    private var chunkedDays: List<List<String>> = emptyList()
    /**
     * Chunk ids split into past, today and future, and replaced on every loadAll.
     */
    private var timeLine = ChunkTimeLine()
    private var resultsPageUrls: List<ResultsPageUrlsEntity> = emptyList()
    private var disclaimers: List<DisclaimerEntity> = emptyList()
    /**
     * Where the list was last scrolled. loadAll uses it as the scroll target only when no day is
     * selected.
     */
    private var firstVisibleDay: String? = null

    /** The filter the schedule is shown with. */
    val filterState: ScheduleFilter get() = appliedFilter.value

    /**
     * A day picked by host params or by the user. loadAll prefers it over firstVisibleDay when it
     * chooses where to scroll.
     */
    var selectedDay: String? = null
        private set

    /**
     * Null favourites or null events give an empty list, so the filters then see no bookmarked
     * events.
     */
    private fun favoriteEventIds(): Flow<List<String>> =
        favoritesRepository.observeFavorites().map { favorites ->
            favorites?.events?.map { it.filterEntry.id } ?: emptyList()
        }

    /**
     * Every cached day is filtered unit by unit, grouped, and then the groups get their bookmark
     * flags; the default (untouched) state is not emitted.
     */
    fun observeState(): Flow<ScheduleUiEntity> = FilteredFlow(
        combine(state, appliedFilter, favoriteEventIds(), cacheVersion) { uiState, filter, favorites, _ ->
            val items = schedulesByDay.keys.sorted().flatMap { day ->
                schedulesByDay[day]?.filterDailySchedule(filter, favorites)?.groupUnits() ?: emptyList()
            }.sortByDate()
            // The cacheVersion argument is ignored, and only its change matters. Days are taken in
            // sorted key order, each filtered and grouped, then merged and ordered by sortByDate.
            // filterSchedule then runs on the whole state with the same filter and favourites.
            uiState.copy(scheduleItems = items).filterSchedule(filter, favorites)
        }
    )

    /** The filter panel's state: the filter being edited, the favourites and the live units. */
    fun observeCounts(): Flow<ScheduleFilterUiEntity> =
        combine(tempFilter, favoritesRepository.observeFavorites(), state, cacheVersion) { filter, favorites, _, _ ->
            ScheduleFilterUiEntity(
                tempFilter = filter,
                favorites = FavoriteUiEntity(
                    userLoggedInType = favorites?.userLoggedInType,
                    favoriteNocsList = favorites?.nocs?.map { it.filterEntry } ?: emptyList(),
                    favoriteDisciplinesList = favorites?.disciplines?.map { it.filterEntry } ?: emptyList(),
                ),
                liveEventsNumber = schedulesByDay.values.sumOf { day -> day.units.count { it.isLive } }
            )
        }

    /**
     * Loads the competition days, the result page links and the disclaimers, then every chunk.
     * Extras given by the host set the first filter as applyInitParams does.
     */
    suspend fun initAfterJob(extras: DailyScheduleParamsExtras?) {
        // Extras run first, so selectedDay and the seeded filter are in place before loadAll picks
        // its scroll day.
        extras?.let {
            applyInitParams(
                DailyScheduleParams(
                    olympicDay = it.olympicDay,
                    disciplineCode = it.disciplineCode,
                    eventCode = it.eventCode,
                    nocCode = it.nocCode,
                    isMedalEventsActive = it.isMedalEventsActive,
                    isBookmarkedEventsActive = it.isBookmarkedEventsActive,
                    isInProgressEventsActive = it.isInProgressEventsActive,
                )
            )
        }
        // The stored switch then overrides isShowResultsActive on both filters, including a value
        // the extras set.
        val showResults = scheduleRemoteDataSource.getScheduleShowResults()
        appliedFilter.update { it.copy(isShowResultsActive = showResults) }
        tempFilter.update { it.copy(isShowResultsActive = showResults) }
        loadAll()
    }

    /** Drops every cached day and loads them all again. */
    suspend fun refreshAll() {
        // The cache is emptied before loading, so the flows meanwhile show no days.
        schedulesByDay.clear()
        loadAll()
    }

    private suspend fun loadAll() {
        // The exception is cleared and loading shown before any request, so a failed earlier load
        // does not linger.
        state.update { it.copy(isLoading = true, exception = null) }
        try {
            // A failure here aborts the whole load through the outer catch.
            val competitionDays = remoteSource.getCompetitionDays()
            chunkedDays = DailyScheduleChunker.chunkDays(competitionDays)
            timeLine = DailyScheduleChunker.buildDayGroups(chunkedDays)
            // Missing result links or disclaimers do not fail the load. They become empty lists,
            // and getEventUrl then finds nothing.
            resultsPageUrls = try {
                remoteSource.getResultsPageUrl()
            } catch (e: ApiException) {
                emptyList()
            }
            disclaimers = try {
                remoteSource.getDisclaimers(RemoteDataSource.EDITORIAL_SR)
            } catch (e: ApiException) {
                emptyList()
            }
            (timeLine.pastChunksIds + listOfNotNull(timeLine.todayChunksId) + timeLine.futureChunksIds).loadDays()
            // Chunks load in the order past, today, future. The scroll target is selectedDay, then
            // firstVisibleDay, then today's chunk id: with no selected day and the list last
            // scrolled to day D, the screen returns to D.
            state.update {
                it.copy(
                    isLoading = false,
                    calendarDays = competitionDays,
                    dayToScrollAt = selectedDay ?: firstVisibleDay ?: timeLine.todayChunksId,
                    filterApplied = appliedFilter.value.hasActiveFilter,
                    isShowResultsActive = appliedFilter.value.isShowResults(),
                    disclaimers = disclaimers,
                )
            }
        } catch (e: ApiException) {
            // Only ApiException is caught, and other exceptions reach the caller with isLoading
            // still true.
            CompositeLogger.error(TAG, "load error", e)
            state.update { it.copy(isLoading = false, exception = e) }
        }
    }

    /** Fetches a chunk again only when its stored header differs from the server's. */
    override suspend fun loadDay(day: String) {
        // The change check runs before the fetch, and the result replaces the day's entry. If
        // either call throws, the previous entry stays.
        schedulesByDay[day] = remoteSource.getDailyScheduleLite(day, remoteSource.hasDailyScheduleChanged(day))
    }

    override suspend fun loadPastChunks() {
        // After each batch of chunks, publish is what makes the flows show the new days.
        timeLine.pastChunksIds.loadDays()
        publish()
    }

    override suspend fun loadTodayChunk() {
        // Nothing loads or publishes when there is no today chunk id or no chunk group contains
        // it.
        val todayId = timeLine.todayChunksId ?: return
        val chunk = chunkedDays.firstOrNull { todayId in it } ?: return
        // coroutineScope returns only after every child that ForceUpdateSuspendLambda starts has
        // finished, so publish sees the finished loads.
        coroutineScope { ForceUpdateSuspendLambda(chunk, this@DailyScheduleRepository)(this) }
        publish()
    }

    override suspend fun loadFutureChunks() {
        timeLine.futureChunksIds.loadDays()
        publish()
    }

    private fun publish() {
        // The copy keeps the same days. The cacheVersion bump on the next line is what makes both
        // combines rerun over the changed map.
        state.update { it.copy(calendarDays = it.calendarDays.toList()) }
        cacheVersion.update { it + 1 }
    }

    override fun clear() {
        // Resets everything to the freshly built state. cacheVersion keeps counting, which is
        // harmless because only its changes are used.
        schedulesByDay.clear()
        chunkedDays = emptyList()
        timeLine = ChunkTimeLine()
        resultsPageUrls = emptyList()
        disclaimers = emptyList()
        selectedDay = null
        firstVisibleDay = null
        state.value = ScheduleUiEntity()
        appliedFilter.value = ScheduleFilter()
        tempFilter.value = ScheduleFilter()
    }

    override fun clear2() {
        // Collapses all expanded items and keeps data and filters.
        state.update { it.copy(expandedItems = emptyList()) }
    }

    /** Resets the filters; with refreshData the cached days go too, so the next load fetches them. */
    override fun updateData(refreshData: Boolean) {
        CompositeLogger.debug(TAG, "resetComponent")
        // Without refreshData the cached days stay and show again at once under the reset filters.
        if (refreshData) schedulesByDay.clear()
        appliedFilter.value = ScheduleFilter()
        tempFilter.value = ScheduleFilter()
        // Show-results in the state is left as it was, while both filters go back to
        // ScheduleFilter defaults.
        state.update { it.copy(expandedItems = emptyList(), filterApplied = false) }
    }

    override fun selectScheduleItem(scheduleItem: String) {
        // A fresh mutable copy is toggled, so the list already held in state is not changed in
        // place.
        state.update { it.copy(expandedItems = it.expandedItems.toMutableList().apply { toggle(scheduleItem) }) }
    }

    fun setSelectedDay(day: String?) {
        selectedDay = day
        // Also moves the scroll target, and null clears it.
        state.update { it.copy(dayToScrollAt = day) }
    }

    fun setFirstVisibleDay(day: String?) {
        // Stored only for the next loadAll and emits nothing.
        firstVisibleDay = day
    }

    /** The final results page of a unit, looked up by its RSC. */
    fun getEventUrl(id: String): String? = resultsPageUrls.firstOrNull { it.rsc == id }?.url

    fun hideNocEditorial() {
        state.update { it.copy(isNocEditorialVisible = false) }
    }

    /** Dismisses the disclaimer with this message id. */
    fun removeBookmark(message: String) {
        // Every disclaimer with that id goes. The dismissal lasts only until the next loadAll
        // fetches the disclaimers again.
        disclaimers = disclaimers.filter { it.idMessage != message }
        state.update { it.copy(disclaimers = disclaimers) }
    }

    /**
     * Opens the schedule on the given day with the given filter applied; codes stand for their
     * entries until the panel's lists are loaded.
     */
    fun applyInitParams(params: DailyScheduleParams) {
        selectedDay = params.olympicDay
        // Codes stand in for id, name and the lowercase field of each entry. An event code is kept
        // only together with a discipline code: discipline ABC with event XYZ gives disciplines
        // [ABC] and events {ABC: [XYZ]}, while event XYZ alone is dropped. Null switches become
        // false.
        val filter = ScheduleFilter(
            selectedDisciplines = listOfNotNull(params.disciplineCode?.let { DisciplineFilterEntry(it, it, it.lowercase(), emptyList()) }),
            selectedEvents = params.disciplineCode?.let { discipline ->
                params.eventCode?.let { mapOf(discipline to listOf(EventFilterEntry(it, it, it.lowercase()))) }
            } ?: emptyMap(),
            selectedNocs = listOfNotNull(params.nocCode?.let { NocFilterEntry(it, it, it.lowercase()) }),
            isLiveEventsActive = params.isInProgressEventsActive ?: false,
            isMedalEventsActive = params.isMedalEventsActive ?: false,
            isBookmarkedEventsActive = params.isBookmarkedEventsActive ?: false,
        )
        appliedFilter.value = filter
        // Both filters get the same value, so the panel opens on the filter in force.
        tempFilter.value = filter
        state.update { it.copy(dayToScrollAt = params.olympicDay, filterApplied = filter.hasActiveFilter) }
    }

    /** Starts editing from the filter in force. */
    fun commitFilters() {
        // Drops unapplied panel edits.
        tempFilter.value = appliedFilter.value
    }

    /** Puts the edited filter in force and stores the results switch. */
    fun applyFilters() {
        val filter = tempFilter.value
        appliedFilter.value = filter
        // The state updates at once, so the list reacts without waiting for the preference write.
        state.update { it.copy(filterApplied = filter.hasActiveFilter, isShowResultsActive = filter.isShowResults()) }
        // The stored switch is written on a new IO scope that this call does not wait for and that
        // no lifecycle cancels.
        CoroutineScope(Dispatchers.IO).launch {
            scheduleRemoteDataSource.setScheduleShowResults(filter.isShowResults())
        }
    }

    /** The five switches of the panel go back to their defaults. */
    fun resetFlags() = tempFilter.update {
        // Only the edited filter changes. Show-results goes back to on and the other four switches
        // go off, and selections stay.
        it.copy(
            isBookmarkedEventsActive = false,
            isExpandAllActive = false,
            isLiveEventsActive = false,
            isMedalEventsActive = false,
            isShowResultsActive = true,
        )
    }

    /**
     * Each toggle flips one switch of the edited filter from its getter's current value, so true
     * becomes false and the reverse. This one flips isBookmarkedEventsActive.
     */
    fun toggleFirstFlag() = tempFilter.update { it.copy(isBookmarkedEventsActive = !it.isBookmarkedEvents()) }

    fun toggleSecondFlag() = tempFilter.update { it.copy(isExpandAllActive = !it.isExpandAll()) }

    fun toggleThirdFlag() = tempFilter.update { it.copy(isLiveEventsActive = !it.isLiveEvents()) }

    fun toggleFourthFlag() = tempFilter.update { it.copy(isMedalEventsActive = !it.isMedalEvents()) }

    /**
     * Flips isShowResultsActive. The new value is stored only when applyFilters runs.
     */
    fun toggleFifthFlag() = tempFilter.update { it.copy(isShowResultsActive = !it.isShowResults()) }

    /**
     * Pass-throughs to the remote source, whose errors reach the caller unchanged.
     */
    suspend fun fetchCategoryFilters(): List<DisciplineFilterEntry> = remoteSource.getDisciplinesList()

    suspend fun fetchSportFilters(): List<NocFilterEntry> = remoteSource.getNocsList()

    suspend fun fetchVenueFilters(): List<VenueFilterEntry> = remoteSource.getVenuesList()

    /** Toggles a discipline; its event selections go with it. */
    fun setCategoryFilter(filter: DisciplineFilterEntry?) = tempFilter.update {
        // With an entry, that discipline's event selections are dropped and the others stay:
        // events {A, B} with entry B become {A}. With null, all event selections go.
        it.copy(
            selectedDisciplines = it.getDisciplineList().withEntry(filter),
            selectedEvents = filter?.let { entry -> it.getEventMap().filterKeys { key -> key != entry.id } } ?: emptyMap(),
        )
    }

    fun setDisciplineFilter(discipline: String, filter: EventFilterEntry?) = tempFilter.update {
        // Changes the event selection of one discipline in the edited filter only.
        it.copy(selectedEvents = it.getEventMap().withDisciplineEntry(discipline, filter))
    }

    fun toggleSportFilter(filter: NocFilterEntry?) = tempFilter.update {
        it.copy(selectedNocs = it.getNocList().withEntry(filter))
    }

    /**
     * Toggles a venue entry in the edited filter.
     */
    fun toggleTimeFilter(filter: VenueFilterEntry?) = tempFilter.update {
        it.copy(selectedVenues = it.getVenueList().withEntry(filter))
    }

    /**
     * The clear calls reset only the edited filter, and applyFilters is needed before the list
     * changes.
     */
    fun clearCategoryFilters() = tempFilter.update { it.copy(selectedDisciplines = emptyList(), selectedEvents = emptyMap()) }

    fun clearSportFilters() = tempFilter.update { it.copy(selectedNocs = emptyList()) }

    fun clearTimeFilters() = tempFilter.update { it.copy(selectedVenues = emptyList()) }
}
