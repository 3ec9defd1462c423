/*
 * Points the results.url system property at a MockWebServer and builds a Retrofit MedalsApi on the
 * URL derived from it. It then makes one call and checks the path the server recorded.
 */
package com.priritra.olympics.results.sdk

import com.priritra.olympics.components.data.api.LocalServerTest
import com.priritra.olympics.components.data.api.MedalsApi
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The "results.url" setting points the SDK's competition API at a local server, under the games' path. */
class ResultsServerSettingTest : LocalServerTest() {

    @After
    fun clearSetting() {
        // A system property lasts beyond the test, so it is cleared to keep later tests on their
        // default URL.
        System.clearProperty("results.url")
    }

    @Test
    fun competitionApiGoesToTheConfiguredServer() = runBlocking {
        System.setProperty("results.url", server.url("/").toString().trimEnd('/'))
        // One empty JSON object is queued, so the single call gets an answer.
        server.enqueue(MockResponse().setBody("{}"))
        val baseUrl = getCompetitionApiUrl(getGamesBaseUrl(Environment2.PRODUCTION_CDN, GamesType.PARALYMPIC))
        val api = Retrofit.Builder().baseUrl(baseUrl)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build().create(MedalsApi::class.java)

        api.getEventMedals("ENG")

        // Only the request path is checked; the games path, the competition API prefix, the NOC
        // code and the endpoint appear in that order.
        assertEquals("/wmr-para-owg2026/competition/api/ENG/eventmedals", server.takeRequest().path)
    }
}
