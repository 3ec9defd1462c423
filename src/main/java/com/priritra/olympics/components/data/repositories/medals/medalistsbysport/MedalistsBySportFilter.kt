/*
 * Narrows a list of sports, their events and each event's winners to what the selected filters
 * allow. filterSports first drops whole sports that fail the discipline check or have no event
 * passing all four event checks. It then rebuilds each remaining sport with only its passing
 * events, and each of those events with only its passing winners. Every check treats an empty
 * selection as matching everything, and results are built with copy.
 */
package com.priritra.olympics.components.data.repositories.medals.medalistsbysport

import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity

internal object MedalistsBySportFilter {

    fun List<MedalsSportEntity>.filterSports(
        filters: MedalsFilters,
    ): List<MedalsSportEntity> = this
        .keepMatchingSports(filters)
        .applyEventFilter(filters)

    private fun List<MedalsSportEntity>.applyEventFilter(filters: MedalsFilters) = map { sport ->
        sport.copy(
            events = sport.events
                .filterEvents(filters, sport.id)
                .applyWinnerFilter(filters)
        )
    }

    private fun List<MedalsEventBySportEntity>.applyWinnerFilter(filter: MedalsFilters) = map { event ->
        event.copy(
            medalWinners = event.medalWinners.filterWinners(filter)
        )
    }

    /**
     * A sport stays only when its discipline matches and at least one event passes the event
     * checks, which here look up selectedEvents by disciplineCode.
     */
    private fun List<MedalsSportEntity>.keepMatchingSports(filters: MedalsFilters) = filter { sport ->
        sport.matchesDiscipline(filters) && sport.matchesAnyEvent(filters)
    }

    /**
     * Uses the same per-event checks as matchesAnyEvent, but the selectedEvents lookup here uses
     * the sport id passed in by applyEventFilter.
     */
    private fun List<MedalsEventBySportEntity>.filterEvents(
        filter: MedalsFilters,
        disciplineId: String,
    ): List<MedalsEventBySportEntity> = filter
        .let { filter ->
            filter { event ->
                event.matchesEvents(filter, disciplineId) && event.matchesNocs(filter) && event.matchesCategory(filter) && event.matchesDays(filter)
            }
        }

    /**
     * Winners are checked one at a time: an event with winners from organisations X and Y, with
     * only X selected, passes matchesNocs and then keeps just the X winner.
     */
    private fun List<MedalsWinnerBySportEntity>.filterWinners(filter: MedalsFilters) = filter { winner ->
        winner.matchesNoc(filter) && winner.matchesDay(filter)
    }

    private fun MedalsSportEntity.matchesDiscipline(filters: MedalsFilters) =
        filters.selectedDisciplines.isEmpty() || filters.disciplineIds.contains(disciplineCode)

    private fun MedalsSportEntity.matchesAnyEvent(filters: MedalsFilters) =
        events.any { event ->
            event.matchesEvents(filters, disciplineCode) && event.matchesNocs(filters) && event.matchesCategory(filters) && event.matchesDays(filters)
        }

    /**
     * When selectedEvents is non-empty but has no entry for disciplineId, orEmpty yields an empty
     * list and the event is rejected; with selections only under key A, every event checked under
     * key B fails.
     */
    private fun MedalsEventBySportEntity.matchesEvents(
        filter: MedalsFilters,
        disciplineId: String,
    ): Boolean = filter.selectedEvents[disciplineId]
        .orEmpty()
        .map { it.id }
        .let { selectedValues ->
            filter.selectedEvents.isEmpty() || eventCode in selectedValues
        }

    /**
     * The event-level NOC and day checks pass when any single winner matches, unlike the
     * per-winner checks below.
     */
    private fun MedalsEventBySportEntity.matchesNocs(filter: MedalsFilters) = filter.selectedNocs.isEmpty() || medalWinners.any { winner ->
        filter.nocIds.contains(winner.organisation)
    }

    private fun MedalsEventBySportEntity.matchesCategory(filter: MedalsFilters) = filter.selectedCategories.isEmpty() || filter.categoryTypes.contains(eventCategory)

    private fun MedalsEventBySportEntity.matchesDays(filter: MedalsFilters) = filter.selectedDays.isEmpty() || medalWinners.any { winner ->
        filter.dayIds.contains(winner.date)
    }

    private fun MedalsWinnerBySportEntity.matchesNoc(filter: MedalsFilters) = filter.selectedNocs.isEmpty() || filter.nocIds.contains(organisation)

    private fun MedalsWinnerBySportEntity.matchesDay(filter: MedalsFilters) = filter.selectedDays.isEmpty() || filter.dayIds.contains(date)
}
