/*
 * Serves one lite-day body through ScheduleApi and maps it with DailyScheduleMapper. It checks the
 * request path, then checks how each unit's status and group id come out.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.api.mapper.schedules.DailyScheduleMapper
import com.priritra.olympics.components.domain.enums.EventStatus
import com.priritra.olympics.components.domain.enums.Medal
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A day of the schedule as the data source reads it: the schedule API's lite day from a local
 * server, parsed and mapped to units; a protested finished unit shows as protested only when a
 * competitor holds a medal.
 */
class ScheduleApiDailyScheduleTest : LocalServerTest() {

    @Test
    fun dailyScheduleUnitsAreMappedWithTheirStatus() = runBlocking {
        // Both units are FINISHED with a PROTESTED result. Only U1 has a medal-holding competitor,
        // a groupId and an olympicDay.
        server.enqueue(
            MockResponse().setBody(
                """{"units":[
                   {"id":"U1","status":"FINISHED","resultStatus":"PROTESTED","groupId":"G1","olympicDay":"2026-02-10",
                    "competitors":[{"code":"1","noc":"ITA","name":"M. Rossi","results":{"medalType":"ME_GOLD"}}]},
                   {"id":"U2","status":"FINISHED","resultStatus":"PROTESTED",
                    "competitors":[{"code":"2","noc":"FRA","results":{}}]}]}"""
            )
        )
        val api = server.api("/schedules/api/", ScheduleApi::class.java)

        // getDailySchedule returns a Retrofit Response, so the body is unwrapped here; the !!
        // fails the test if the body is null.
        val entity = DailyScheduleMapper().toEntity(api.getDailySchedule("ENG", "2026-02-10").body()!!)

        assertEquals("/schedules/api/ENG/schedule/lite/day/2026-02-10", server.takeRequest().path)
        // The destructuring relies on units keeping the response order.
        val (medalUnit, otherUnit) = entity.units
        assertEquals(EventStatus.PROTESTED, medalUnit.status)
        // The group id is the groupId joined to the olympic day: G1 and 2026-02-10 give
        // G1_2026-02-10.
        assertEquals("G1_2026-02-10", medalUnit.groupId)
        assertEquals(Medal.GOLD, medalUnit.competitors.single().results.medalType)
        assertEquals("M. Rossi", medalUnit.competitors.single().name)
        // With no medal, the protest is not shown and the unit stays FINISHED.
        assertEquals(EventStatus.FINISHED, otherUnit.status)
        // U2 has neither groupId nor olympicDay and maps to an empty string, not null.
        assertEquals("", otherUnit.groupId)
    }
}
