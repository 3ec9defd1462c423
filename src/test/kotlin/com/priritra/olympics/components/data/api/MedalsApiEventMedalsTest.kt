/*
 * Checks the event-medals read from end to end. One canned JSON body is served, MedalsApi fetches
 * and parses it, and EventMedalsMapper turns the payload into sport entities whose events and
 * winners link back to their parents.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.api.mapper.medals.EventMedalsMapper
import com.priritra.olympics.components.domain.enums.Medal
import com.priritra.olympics.components.domain.enums.ParticipantType
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * Medallists by sport as the data source reads them: the competition API's event medals from a
 * local server, parsed and mapped to sports, events and winners.
 */
class MedalsApiEventMedalsTest : LocalServerTest() {

    @Test
    fun eventMedalsAreMappedToSportsEventsAndWinners() = runBlocking {
        // The winner list ends with a null entry; the single winner asserted below shows that the
        // null is dropped on the way.
        server.enqueue(
            MockResponse().setBody(
                """{"eventMedals":{"eventInfo":{"finishedEvents":1,"totalEvents":3},
                   "disciplines":[{"disciplineCode":"SWM","events":[{"eventCode":"SWMM100MFR",
                   "medalWinners":[{"medalType":"ME_GOLD","competitorCode":"123","competitorType":"A",
                   "competitorDisplayName":"M. Rossi","organisation":"ITA","official":true}, null]}]}]}}"""
            )
        )
        // Retrofit needs the base URL to end in a slash; the relative ENG/eventmedals path
        // resolves under it, as the path assertion checks.
        val api = server.api("/competition/api/", MedalsApi::class.java)

        // The !! fails the test if eventMedals is missing from the parsed response.
        val entity = EventMedalsMapper().toEntity(api.getEventMedals("ENG").eventMedals!!)

        assertEquals("/competition/api/ENG/eventmedals", server.takeRequest().path)
        // The count comes from totalEvents (3), not finishedEvents (1).
        assertEquals(3, entity.getEventInfoValue().getTotalEventCount())
        val event = entity.getMedalList().single().events.single()
        val winner = event.medalWinners.single()
        assertEquals("SWMM100MFR", event.eventCode)
        assertEquals(Medal.GOLD, winner.medalType)
        assertEquals(ParticipantType.ATHLETE, winner.competitorType)
        assertEquals("M. Rossi", winner.competitorDisplayName)
        assertEquals("SWM", winner.eventEntity.disciplineEntity.disciplineCode)
        // The event a winner points back to has an empty winner list, so the back-reference does
        // not lead through the winners again.
        assertTrue(winner.eventEntity.medalWinners.isEmpty())
    }
}
