/*
 * Serves one alerts body and checks two things: the query that ResultsUrlApi.getAlerts sends, and
 * how ResultsMapper.filterAlerts narrows the parsed list to one unit's discipline, gender, event
 * and phase codes.
 */
package com.priritra.olympics.components.data.api

import com.priritra.olympics.components.data.api.mapper.results.ResultsMapper
import com.priritra.olympics.components.domain.contextual.ContextualMenuAlertEntity
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The contextual menu's alerts as the data source reads them: the results API's alerts from a
 * local server, kept when discipline matches and gender, event and phase match or are wildcards.
 */
class ResultsUrlApiAlertsTest : LocalServerTest() {

    @Test
    fun alertsAreFilteredByCodesAndWildcards() = runBlocking {
        // Worked case against SWM, M, 100MFR and FNL-: "all" matches on discipline and has dashes
        // everywhere else; "final" matches every code; "women" fails on gender W; "other" fails on
        // discipline ATH; the trailing null entry yields nothing.
        server.enqueue(
            MockResponse().setBody(
                """{"ResponseCode":200,"Data":[
                   {"DisciplineCode":"SWM","GenderCode":"-","EventCode":"------------------","PhaseCode":"----","Message":"all"},
                   {"DisciplineCode":"SWM","GenderCode":"M","EventCode":"100MFR------------","PhaseCode":"FNL-","Message":"final"},
                   {"DisciplineCode":"SWM","GenderCode":"W","EventCode":"100MFR------------","PhaseCode":"----","Message":"women"},
                   {"DisciplineCode":"ATH","GenderCode":"-","EventCode":"------------------","PhaseCode":"----","Message":"other"},
                   null]}"""
            )
        )
        val api = server.api("/results/", ResultsUrlApi::class.java)

        // The four arguments become the competitionCode, languageCode, disciplineCode and
        // documentSubType query parameters, in that order, as the path assertion shows.
        val response = api.getAlerts("OG2026", "ENG", "SWM", "RESULTS")
        val alerts = ResultsMapper().filterAlerts(
            response,
            disciplineCode = "SWM",
            eventCodeAndModifier = "100MFR------------",
            genderCode = "M",
            phaseCode = "FNL-"
        )

        assertEquals(
            "/results/alert?competitionCode=OG2026&languageCode=ENG&disciplineCode=SWM&documentSubType=RESULTS",
            server.takeRequest().path
        )
        // Kept alerts stay in response order, and only their message reaches the entity.
        assertEquals(listOf(ContextualMenuAlertEntity("all"), ContextualMenuAlertEntity("final")), alerts)
    }
}
