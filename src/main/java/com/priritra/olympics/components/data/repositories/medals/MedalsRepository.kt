/*
 * Holds the medal screen's filter selections in two MutableStateFlows and its expand and scroll
 * state in `state`, and loads filter option lists and disclaimers from RemoteDataSource. The
 * selection methods edit appliedFilters, which filterState exposes. applyFilters commits
 * appliedFilters into pendingFilters, while resetFilters copies pendingFilters back over
 * appliedFilters to discard uncommitted edits. Subclasses supply both filter flows, the day keys
 * used for expand-all, and refreshSchedule, which runs after the cached disclaimers change.
 * Favorites are merged into the filter summary and, through withFavorites, into any MedalsUiEntity
 * flow.
 */
package com.priritra.olympics.components.data.repositories.medals

import com.priritra.olympics.components.core.api.errors.ApiException
import com.priritra.olympics.components.core.data.Clearable
import com.priritra.olympics.components.core.util.log.CompositeLogger
import com.priritra.olympics.components.data.datasource.RemoteDataSource
import com.priritra.olympics.components.data.repositories.favorites.FavoritesRepository
import com.priritra.olympics.components.domain.filters.CategoryFilterEntry
import com.priritra.olympics.components.domain.filters.DayFilterEntry
import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.GenderFilterEntry
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.withDisciplineEntry
import com.priritra.olympics.components.domain.filters.withEntry
import com.priritra.olympics.components.domain.medals.MedalsBaseEntity
import com.priritra.olympics.components.domain.medals.MedalsUiEntity
import com.priritra.olympics.components.domain.schedules.DisclaimerEntity
import com.priritra.olympics.components.presentation.uimodels.CalendarItem
import com.priritra.olympics.components.toggle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update

abstract class MedalsRepository<T : MedalsBaseEntity>(
    private val remoteDataSource: RemoteDataSource,
    private val favoritesRepository: FavoritesRepository,
) : Clearable {
    val state		    = MutableStateFlow(MedalsUiEntity<T>())
    protected var dayNames                        = emptyList<String>()
    protected var uiModels                        = emptyList<CalendarItem>()
    protected var bottomDisclaimer: DisclaimerEntity? = null
    protected var topDisclaimers: List<DisclaimerEntity> = emptyList()

    /**
     * Reads pendingFilters, the committed set, so selections still only in appliedFilters do not
     * count here.
     */
    val isAnySelected       get() = pendingFilters.value.hasSelections

    protected abstract val appliedFilters: MutableStateFlow<MedalsFilters>
    protected abstract val pendingFilters: MutableStateFlow<MedalsFilters>

    /**
     * Exposed read-only, so callers must change filters through the methods below.
     */
    val filterState: Flow<MedalsFilters>        get() = appliedFilters

    /**
     * Observes the current summary of filters and favorites, applying mapping to produce the summary entity.
     */
    fun observeSummary(): Flow<MedalsFilterUiEntity> =
        combine(
            appliedFilters,
            favoritesRepository.observeFavorites(),
            FavoritesFilterMapper()
        )

    fun clearCategories()       = appliedFilters.update { state -> state.copy(selectedCategories = emptyList()) }

    fun clearDays()             = appliedFilters.update { state -> state.copy(selectedDays = emptyList()) }

    fun clearFilters()          = appliedFilters.update { state -> state.copy(selectedDisciplines = emptyList(), selectedEvents = emptyMap()) }

    fun resetFilters()          = appliedFilters.update { pendingFilters.value }

    fun clearGenders()          = appliedFilters.update { state -> state.copy(selectedGenders = emptyList()) }

    /**
     * Despite the name, this clears selectedNocs, the same list that selectMedalType edits.
     */
    fun clearMedalTypes()       = appliedFilters.update { state -> state.copy(selectedNocs = emptyList()) }

    /**
     * Lowers the flag that applyFilters and showEmptyResults raise, so the same scroll request is
     * not seen twice.
     */
    fun clearScrollToTop()      =  state.update { state -> state.copy(scrollToTop = false) }

    fun toggleCategory(filter: CategoryFilterEntry?) = appliedFilters.update { sfs -> sfs.copy(selectedCategories = sfs.selectedCategories.withEntry(filter)) }

    /**
     * Keeps at most one day. With [D1] selected, toggling D1 or passing null gives an empty list,
     * and toggling D2 gives [D2].
     */
    fun toggleDay(day: DayFilterEntry?) =
        appliedFilters.update { mfs ->
            mfs.copy(selectedDays = if (day != null && !mfs.selectedDays.contains(day)) listOf(day)
            else emptyList())
        }

    /**
     * Event selections are keyed by discipline id. Only the entries under this discipline's id are
     * dropped, so other disciplines keep their events. A null filter, or a filter with a null id,
     * clears every selected event.
     */
    fun selectDisciplineSearch(filter: DisciplineFilterEntry?) =
        appliedFilters.update { mfs ->
            val key = filter?.id
            val updated = if (filter != null && key != null)
                mfs.selectedEvents.filterKeys { it != key }
            else emptyMap()
            mfs.copy(
                selectedDisciplines = mfs.selectedDisciplines.withEntry(filter),
                selectedEvents = updated
            )
        }

    /**
     * The discipline name is passed as the key for withDisciplineEntry, so the event change stays
     * under that discipline's entry in selectedEvents.
     */
    fun selectDiscipline(
        discipline: String,
        filter: EventFilterEntry?,
    ) =
        appliedFilters.update { mfs -> mfs.copy(selectedEvents = mfs.selectedEvents.withDisciplineEntry(discipline, filter)) }

    fun selectGender(gender: GenderFilterEntry?) =
        appliedFilters.update { mfs -> mfs.copy(selectedGenders = mfs.selectedGenders.withEntry(gender)) }


    fun selectMedalType(filter: NocFilterEntry?) =
        appliedFilters.update { mfs -> mfs.copy(selectedNocs = mfs.selectedNocs.withEntry(filter)) }

    /**
     * Only flips the flag in appliedFilters; expandedItems is rebuilt from it on the next
     * applyFilters that finds a difference.
     */
    fun toggleExpanded() = appliedFilters.update { mfs -> mfs.copy(isExpandAllActive = !mfs.isExpandAllActive) }

    /**
     * This writes to both flows, so the day is shown at once and kept by the next applyFilters
     * call.
     */
    fun selectDay(olympicDay: DayFilterEntry) {
        appliedFilters.update { current -> current.copy(selectedDays = listOf(olympicDay)) }
        pendingFilters.update { current -> current.copy(selectedDays = listOf(olympicDay)) }
    }

    /**
     * Copies the applied filters into the pending filters and updates the expanded items.
     *
     * @return `true` if the pending filters differed from the applied filters; `false` otherwise.
     */
    fun applyFilters(): Boolean {
        val pending = pendingFilters.value
        val applied = appliedFilters.value
        if (pending != applied) {
            pendingFilters.update { appliedFilters.value }
            // With expand-all on, every key from getDayKeys starts expanded; otherwise every
            // section starts collapsed. In both cases the list is asked to scroll to the top.
            state.update { UiState ->
                UiState.copy(expandedItems = if (pendingFilters.value.isExpandAllActive) getDayKeys() else emptyList(), scrollToTop = true)
            }
            return true
        }
        return false
    }

    /**
     * Collapses every section and requests a scroll to the top without touching either filter
     * flow.
     */
    fun showEmptyResults() {
        state.update { fs -> fs.copy(expandedItems = emptyList(), scrollToTop = true) }
    }

    /**
     * Has no effect at this level.
     */
    override fun clear() { }

    abstract fun refreshSchedule()

    protected abstract fun getDayKeys(): List<String>

    /**
     * Rebuilds appliedFilters from MedalsFilters defaults, keeping only sortingType and
     * isExpandAllActive. pendingFilters is left alone, so a later applyFilters sees a difference
     * if pending held any selections.
     */
    fun resetFilterState() {
        appliedFilters.update { current ->
            MedalsFilters(sortingType = current.sortingType, isExpandAllActive = current.isExpandAllActive)
        }
    }

    suspend fun getOlympicDays(): List<DayFilterEntry> {
        // The fetched names are cached in dayNames for subclasses. Any exception replaces that
        // cache with an empty list, so an earlier successful result is lost.
        dayNames = try {
            remoteDataSource.getCompetitionDays()
        } catch (e: Exception) {
            emptyList()
        }
        return dayNames.map { DayFilterEntry(it) }
    }

    suspend fun getDisciplines(): List<DisciplineFilterEntry> = try {
        remoteDataSource.getDisciplinesList()
    } catch (e: Exception) {
        emptyList()
    }

    /**
     * Only ApiException is caught. If the top call succeeds and the bottom call throws,
     * topDisclaimers is already replaced, bottomDisclaimer keeps its old value and refreshSchedule
     * is skipped.
     */
    suspend fun getDisclaimers() {
        try {
            topDisclaimers    = remoteDataSource.getDisclaimers("editorial-Medal")
            CompositeLogger.debug("MedalsRepository", "getTopDisclaimers: $topDisclaimers")

            // Only the first entry is used; an empty response sets bottomDisclaimer to null.
            bottomDisclaimer    = remoteDataSource.getDisclaimers("editorial-medal-bottom").firstOrNull()
            CompositeLogger.debug("MedalsRepository", "getBottomDisclaimer: $bottomDisclaimer")
            refreshSchedule()
        } catch (e: ApiException) {
            CompositeLogger.debug("MedalsRepository", "getDisclaimers error: ${e.message}")

        }
    }

    suspend fun getEventCategories(): List<CategoryFilterEntry> = try { remoteDataSource.getEventCategoriesList() } catch (e: Exception) { emptyList() }

    suspend fun getGenders(): List<GenderFilterEntry> = try { remoteDataSource.getGendersList() } catch (e: Exception) { emptyList() }

    /**
     * Open so subclasses can source this list differently; the default also maps any exception to
     * an empty list.
     */
    open suspend fun getMedalTypes(): List<NocFilterEntry> = try { remoteDataSource.getNocsList() } catch (e: Exception) { emptyList() }

    /**
     * combine emits only after both flows have emitted once, then again whenever either flow
     * changes.
     */
    fun Flow<MedalsUiEntity<T>>.withFavorites(): Flow<MedalsUiEntity<T>> =
        combine(this, favoritesRepository.observeFavorites(), MedalsWithFavoritesMapper())

    fun removeScheduleItem(id: String) {
        // Removes every top disclaimer with this id. An unknown id leaves the list unchanged, but
        // refreshSchedule still runs.
        topDisclaimers = topDisclaimers.filter { it.idMessage != id }
        refreshSchedule()
    }

    fun toggleScheduleItem(scheduleItem: String) {
        // toMutableList makes a copy, so the list held by the previous state value is never
        // mutated when toggle runs.
        state.update { equipmentState ->
            equipmentState.copy(
                expandedItems = equipmentState.expandedItems
                    .toMutableList()
                    .toggle(scheduleItem)
            )
        }
    }

}
