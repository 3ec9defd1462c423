/*
 * Builds a small tree of sports, events and winners, then runs MedalistsBySportFilter.filterSports
 * with one selected NOC. The filter prunes from the bottom up: winners of other NOCs are removed,
 * then events left without winners, then sports left without events.
 */
package com.priritra.olympics.components.data.repositories.medals.medalistsbysport

import com.priritra.olympics.components.data.repositories.medals.medalistsbysport.MedalistsBySportFilter.filterSports
import com.priritra.olympics.components.domain.enums.EventCategory
import com.priritra.olympics.components.domain.enums.Gender
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType
import com.priritra.olympics.components.domain.filters.MedalsFilters
import com.priritra.olympics.components.domain.filters.NocFilterEntry
import com.priritra.olympics.components.domain.medals.MedalsEventBySportEntity
import com.priritra.olympics.components.domain.medals.MedalsSportEntity
import com.priritra.olympics.components.domain.medals.MedalsWinnerBySportEntity
import org.junit.Assert.assertEquals
import org.junit.Test

/** The medallists-by-sport NOC filter: sports and events without a winner of the NOC drop out, and so do other winners. */
class MedalistsBySportFilterTest {

    /**
     * Builds a sport from pairs of event code and winners' NOCs. Each NOC yields one male athlete
     * with gold for that event. The NOC string fills several of the winner's fields, organisation
     * among them.
     */
    private fun sport(code: String, vararg events: Pair<String, List<String>>): MedalsSportEntity {
        // Children point back to parents built before the children were filled in. A sport's
        // events therefore reference this copy with no events, and their winners reference an
        // event with no winners.
        val sport = MedalsSportEntity(code, code, emptyList())
        return sport.copy(events = events.map { (eventCode, nocs) ->
            val event = MedalsEventBySportEntity(eventCode, eventCode, EventCategory.MEN, emptyList(), sport, emptyMap())
            event.copy(medalWinners = nocs.map { noc ->
                MedalsWinnerBySportEntity(
                    "$noc-$eventCode", noc, Gender.MALE, ParticipantType.ATHLETE, "2026-02-10",
                    Medal.GOLD, true, noc, noc, event, emptyList()
                )
            })
        })
    }

    @Test
    fun nocFilterKeepsOnlyThatNocsWinnersAndTheirEvents() {
        val sports = listOf(
            sport("SWM", "SWM100" to listOf("ITA", "FRA"), "SWM200" to listOf("FRA")),
            sport("ATH", "ATH100" to listOf("FRA")),
        )

        // Worked case for ITA: SWM100 keeps its ITA winner and loses FRA. SWM200 and all of ATH
        // have no ITA winner, so they drop out.
        val result = sports.filterSports(MedalsFilters(selectedNocs = listOf(NocFilterEntry("ITA", "Italy", "italy"))))

        val swimming = result.single()
        assertEquals("SWM", swimming.disciplineCode)
        assertEquals(listOf("SWM100"), swimming.events.map { it.eventCode })
        // The FRA winner of SWM100 is gone too: the filter prunes winners, not only whole events.
        assertEquals(listOf("ITA"), swimming.events.single().medalWinners.map { it.organisation })
    }
}
