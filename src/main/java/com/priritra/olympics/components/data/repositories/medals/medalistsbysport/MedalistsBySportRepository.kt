/*
 * Builds per-discipline lists of events and their medal winners from a remote disciplines list and
 * remote medal data, filters them by the user's selections, and exposes the result as a flow.
 * observeMedalists passes the inherited state flow through withFilterState and then withFavorites.
 * On each emission, withFilterState loads the disciplines and medal data if they are not cached
 * yet, then rebuilds and filters the list. refreshMedalists fetches the data again and writes the
 * rebuilt list straight into state, while clear and resetFilters return the cached data, state and
 * filters to their defaults.
 */
package com.priritra.olympics.components.data.repositories.medals.medalistsbysport

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.data.repositories.medals.MedalsRepository
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.medals.MedalistsBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MedalistsBySportRepository(
    private val remoteDataSource: RemoteDataSource,
    favoritesRepository: FavoritesRepository
) : MedalsRepository<MedalsSportEntity>(
    remoteDataSource,
    favoritesRepository
) {
    companion object {
        private const val TAG = "MedalistsBySportRepository"
    }

    /**
     * Cached medal data read by buildMedalistList and getDayKeys; while its medal list is empty,
     * the next withFilterState emission fetches it again.
     */
    private var medalistsData: MedalistsBySportEntity = MedalistsBySportEntity()
    /**
     * Disciplines, each with its events, as returned by the remote source; an empty list makes
     * withFilterState fetch them, and clear does not reset it.
     */
    private var selectedDisciplines: List<DisciplineFilterEntry> = emptyList()

    /**
     * Filter MutableStateFlow to be used to keep the current filters selection by the user
     */
    override var pendingFilters: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        value = MedalsFilters()
    )

    /**
     * Filter MutableStateFlow to be used to keep the applied filters selection by the user
     */
    override var appliedFilters: MutableStateFlow<MedalsFilters> = MutableStateFlow(
        value = MedalsFilters()
    )

    /**
     * Discipline ids come first, then the event code of every event in the medal data; for
     * example, discipline ARC and medal events E1 and E2 give [ARC, E1, E2].
     */
    override fun getDayKeys(): List<String> =
            selectedDisciplines.map { it.id } + medalistsData.getMedalList().flatMap { it.events }
                .map { it.eventCode }

    private fun buildMedalistList(): List<MedalsSportEntity> {
        // Produces one entry per discipline in the disciplines list, keeping its event order;
        // winners are matched by discipline code and then event code, and an event with no match
        // still appears with an empty winner list.
        return selectedDisciplines.map { disciplineValue ->
            val eventsExist = disciplineValue.events.map { sportValue ->
                val eventMedals = medalistsData.getMedalList()
                    .firstOrNull { it.disciplineCode == disciplineValue.id }
                    ?.events
                    ?.firstOrNull { it.eventCode == sportValue.id }
                    ?.medalWinners ?: emptyList()
                // Stub discipline with no events, shared by the event and every winner's
                // back-reference, so the entities do not nest a full discipline inside each event.
                val discipline = MedalsSportEntity(
                    disciplineCode = disciplineValue.id,
                    disciplineName = disciplineValue.label,
                    events = emptyList()
                )
                MedalsEventBySportEntity(
                    eventCode = sportValue.id,
                    eventName = sportValue.label,
                    eventCategory = sportValue.category,
                    medalWinners = eventMedals.map { winner ->
                        winner.copy(
                            eventEntity = MedalsEventBySportEntity(
                                eventCode = sportValue.id,
                                eventName = sportValue.label,
                                eventCategory = sportValue.category,
                                medalWinners = emptyList(),
                                disciplineEntity = discipline,
                                extraData = emptyMap()
                            )
                        )
                    },
                    disciplineEntity = discipline,
                    extraData = emptyMap()
                )
            }
            MedalsSportEntity(
                disciplineCode = disciplineValue.id,
                disciplineName = disciplineValue.label,
                events = eventsExist
            )
        }
    }

    private fun withFilterState(
        flow: Flow<MedalsUiEntity<MedalsSportEntity>>
    ): Flow<MedalsUiEntity<MedalsSportEntity>> {
        // Re-runs whenever state or pendingFilters emits; the lambda's appliedFilters parameter
        // holds the pendingFilters value, not the appliedFilters field.
        return flow.combine(pendingFilters) { items, appliedFilters ->
            if (selectedDisciplines.isEmpty()) {
                // An ApiException is logged and leaves the list empty, so the next emission tries
                // the fetch again.
                selectedDisciplines = try {
                    remoteDataSource.getDisciplinesList()
                } catch (e: ApiException) {
                    CompositeLogger.instance.error(TAG, "Error getting disciplines list:", e)
                    emptyList()
                }
            }
            // Unlike the disciplines fetch, a failure here is rethrown, which ends the combined
            // flow with that exception.
            if (medalistsData.getMedalList().isEmpty()) {
                try {
                    fetchMedalsData()
                } catch (e: ApiException) {
                    CompositeLogger.instance.error(TAG, "Error getting medalists by sport:", e)
                    throw e
                }
            }
            val eventInfoValue = medalistsData.getEventInfoValue()

            val data = buildMedalistList()

            // The full list is rebuilt and then narrowed by the current selections; filterApplied
            // reports whether any selection exists.
            val medalist = with(MedalistsBySportFilter) { data.filterSports(appliedFilters) }
            items.copy(
                filterApplied = appliedFilters.hasSelections,
                eventInfo = eventInfoValue,
                medals = medalist
            )
        }
    }

    private suspend fun fetchMedalsData() {
        medalistsData = remoteDataSource.getEventsMedals()
    }

    /**
     * Each non-null argument becomes a one-element selection and each null clears its category;
     * only pendingFilters changes, which re-triggers withFilterState.
     */
    fun applyFilters(
        selectedDay: String?,
        disciplineFilter: DisciplineFilterEntry?,
        nocFilter: NocFilterEntry?
    ) {
        CompositeLogger.instance.debug(
            TAG,
            "applyParams: selectedDay: ${selectedDay}, disciplineFilter: ${disciplineFilter}, nocFilter: ${nocFilter}"
        )
        pendingFilters.update { filters ->
            val days = selectedDay?.let { listOf(DayFilterEntry(it)) } ?: emptyList()
            val disciplines = disciplineFilter?.let { listOf(it) } ?: emptyList()
            val nocs = nocFilter?.let { listOf(it) } ?: emptyList()
            filters.copy(
                selectedDisciplines = disciplines,
                selectedNocs = nocs,
                selectedDays = days
            )
        }
    }

    fun getFilters(): MedalsFilters = pendingFilters.value

    /**
     * Ids must be exactly 34 characters, and any other length returns an empty string without a
     * remote call. The substring end index is exclusive, so 4 to 22 yields 18 characters.
     */
    suspend fun resolveEventUnitCode(eventUnitId: String): String {
        if (eventUnitId.length != 34) {
            CompositeLogger.instance.error(TAG, "Invalid event code: $eventUnitId")
            return ""
        }
        // Layout: discipline code (3 chars), gender code (1 char), event code and modifier
        val sportCode = eventUnitId.substring(startIndex = 0, endIndex = 3)
        val gender = eventUnitId[3].toString()
        // Characters 4 to 21 make up the event code and modifier; characters 22 to 33 are ignored
        // here.
        val eventCodeAndModifier = eventUnitId.substring(startIndex = 4, endIndex = 22)
        CompositeLogger.instance.debug(
            TAG,
            "disciplineCode: $sportCode, genderCode: $gender, eventCodeAndModifier: $eventCodeAndModifier"
        )

        return remoteDataSource.getUrlResultFinalByEventCode(sportCode, gender, eventCodeAndModifier)
    }

    /**
     * Emptying medalistsData makes the next emission fetch again; state is replaced with
     * scrollToTop set, and selectedDisciplines stays cached.
     */
    override fun clear() {
        medalistsData = MedalistsBySportEntity()
        state.update { MedalsUiEntity(scrollToTop = true) }
        appliedFilters.update { MedalsFilters() }
        pendingFilters.update { MedalsFilters() }
    }

    fun observeMedalists(): Flow<MedalsUiEntity<MedalsSportEntity>> {
        // The filter stage runs before the favorites stage, so favorites see the already filtered
        // list.
        return withFilterState(state).withFavorites()
    }

    fun refreshMedalists() {
        CompositeLogger.instance.debug(TAG, "refreshComponent")
        // isLoading is set before the coroutine starts, so observers see loading at once.
        state.update { it.copy(isLoading = true) }
        // Each call starts a new coroutine in a fresh Main-dispatcher scope; disclaimers are
        // loaded after the medal data and before the state update.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                fetchMedalsData()
                getDisclaimers()
                state.update {
                    val value = buildMedalistList()
                    val eventInfoValue = medalistsData.getEventInfoValue()
                    it.copy(
                        expandedItems = it.expandedItems,
                        isLoading = false,
                        eventInfo = eventInfoValue,
                        medals = value
                    )
                }
            } catch (e: ApiException) {
                // Clearing the medal data on failure lets the next withFilterState emission fetch
                // it again, and the loading flag is reset.
                CompositeLogger.instance.error(TAG, "Error refreshing component:", e)
                medalistsData = MedalistsBySportEntity()
                state.update { it.copy(isLoading = false) }
            }
        }
    }

    /**
     * Copies the disclaimers held in the base class into state without touching the medal list.
     */
    override fun refreshSchedule() {
        state.update {
            it.copy(
                topDisclaimers = topDisclaimers,
                bottomDisclaimer = bottomDisclaimer
            )
        }
    }

    /**
     * The refresh runs asynchronously, so the filters are reset and showEmptyResults is called
     * before the new data arrives.
     */
    fun resetFilters(refreshData: Boolean) {
        CompositeLogger.instance.debug(TAG, "resetComponent")
        if (refreshData) {
            refreshMedalists()
        }
        appliedFilters.update { MedalsFilters() }
        pendingFilters.update { MedalsFilters() }
        showEmptyResults()
    }
}
