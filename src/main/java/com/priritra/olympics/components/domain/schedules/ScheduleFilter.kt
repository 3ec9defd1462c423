/*
 * Captures the schedule screen's filter selections and display toggles as one immutable value, so
 * a change means building a new copy. hasActiveFilter is worked out once, when the object is
 * built.
 */
package com.priritra.olympics.components.domain.schedules

import com.priritra.olympics.components.domain.filters.DisciplineFilterEntry
import com.priritra.olympics.components.domain.filters.EventFilterEntry
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.filters.VenueFilterEntry

data class ScheduleFilter(
    private val selectedDisciplines: List<DisciplineFilterEntry> = listOf(),
    private val selectedEvents: SelectedEvents = mapOf(),
    private val selectedNocs: List<NocFilterEntry> = listOf(),
    private val selectedVenues: List<VenueFilterEntry> = listOf(),

    private val showLocalTime: Boolean = true,

    private val isLiveEventsActive: Boolean = false,
    private val isMedalEventsActive: Boolean = false,
    private val isBookmarkedEventsActive: Boolean = false,
    private val isExpandAllActive: Boolean = false,
    private val isShowResultsActive: Boolean = true,
    private val isLiveResultsActive: Boolean = true,
) {

    fun getDisciplineList() = selectedDisciplines
    fun getEventMap(): SelectedEvents = selectedEvents
    fun getNocList() = selectedNocs
    fun getVenueList() = selectedVenues
    fun isLocalTimeShown() = showLocalTime
    fun isBookmarkedEvents() = isBookmarkedEventsActive
    fun isExpandAll() = isExpandAllActive
    fun isLiveEvents() = isLiveEventsActive
    fun isMedalEvents() = isMedalEventsActive
    fun isLiveResults() = isLiveResultsActive
    fun isShowResults() = isShowResultsActive

    fun isActiveFilter() = hasActiveFilter
    /**
     * The value comes from the discipline, NOC and venue lists and the medal, bookmark and live
     * toggles. The event map, local time, expand-all and both results toggles never affect it.
     * Example: ScheduleFilter(isMedalEventsActive = true) gives true, while
     * ScheduleFilter(isExpandAllActive = true) gives false. Because it is declared in the class
     * body, it is left out of equals and hashCode, and copy() works it out again.
     */
    val hasActiveFilter = when {
        selectedDisciplines.isNotEmpty() -> true
        selectedNocs.isNotEmpty() -> true
        selectedVenues.isNotEmpty() -> true
        isMedalEventsActive -> true
        isBookmarkedEventsActive -> true
        isLiveEventsActive -> true
        else -> false
    }
}
