/*
 * Checks the ContentApi Retrofit interface against a MockWebServer. The feed JSON must be read
 * into sections and items. The absolute URL given to getFeed must decide the request path, and the
 * header map must reach the request.
 */
package com.brinotix.common.framework.api

import com.brinotix.common.framework.api.services.ContentApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ContentApiTest {
    /**
     * JUnit builds a new test instance for each test, so each test starts and shuts down its own
     * server.
     */
    private val server = MockWebServer()

    @Before
    fun start() = server.start()

    @After
    fun stop() = server.shutdown()

    @Test
    fun getFeedRequestsTheGivenUrlWithHeadersAndReadsTheSections() = runBlocking {
        // The one section holds one empty item object. An item with no fields still counts, so
        // items.size is 1.
        server.enqueue(MockResponse().setBody("""{"sections":[{"id":"s1","type":"hero","items":[{}]}]}"""))
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ContentApi::class.java)

        // The URL argument is absolute on the same server, so the request goes to /feeds/home
        // instead of the base path. The map entries are sent as request headers.
        val feed = api.getFeed(mapOf("Accept-Language" to "fr"), server.url("/feeds/home").toString())

        val section = feed!!.sections!!.single()
        assertEquals("s1", section.id)
        assertEquals("hero", section.type)
        assertEquals(1, section.items!!.size)
        // takeRequest returns the first request the server recorded, which is the getFeed call.
        val request = server.takeRequest()
        assertEquals("/feeds/home", request.path)
        assertEquals("fr", request.getHeader("Accept-Language"))
    }
}
