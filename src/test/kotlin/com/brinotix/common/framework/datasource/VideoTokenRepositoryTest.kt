/*
 * Checks VideoTokenRepository.fetchText against a MockWebServer through the MiscApi Retrofit
 * interface. A successful body yields its data.url string. A 401 maps to
 * TokenRetrievalUnauthorized, and a 500 maps to a TokenRetrievalException that is not
 * TokenRetrievalUnauthorized.
 */
package com.brinotix.common.framework.datasource

import com.android.app.repository.TokenRetrievalException
import com.android.app.repository.TokenRetrievalUnauthorized
import com.brinotix.common.framework.api.services.MiscApi
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class VideoTokenRepositoryTest {
    private val server = MockWebServer()
    /**
     * Set in start() before every test, once the server has a port for the Retrofit base URL.
     */
    private lateinit var repository: VideoTokenRepository

    @Before
    fun start() {
        server.start()
        val api = Retrofit.Builder()
            .baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(MiscApi::class.java)
        repository = VideoTokenRepository(api)
    }

    @After
    fun stop() = server.shutdown()

    @Test
    fun meteringTokenGivesTheTokenizedUrl() = runBlocking {
        // Only data.url comes back. The playid field in the same object is ignored by fetchText.
        server.enqueue(MockResponse().setBody("""{"data":{"url":"http://localhost/v.m3u8?t=1","playid":"p"}}"""))

        assertEquals("http://localhost/v.m3u8?t=1", repository.fetchText(server.url("/token").toString()))
    }

    @Test
    fun unauthorizedIsToldApartFromOtherFailures() = runBlocking {
        // The server answers in the order responses were queued: the first call gets 401 and the
        // second gets 500.
        server.enqueue(MockResponse().setResponseCode(401))
        server.enqueue(MockResponse().setResponseCode(500))

        val unauthorized = runCatching { repository.fetchText(server.url("/token").toString()) }.exceptionOrNull()
        val failed = runCatching { repository.fetchText(server.url("/token").toString()) }.exceptionOrNull()

        assertTrue(unauthorized is TokenRetrievalUnauthorized)
        assertTrue(failed is TokenRetrievalException)
        // A 500 must not be reported as unauthorized, so a caller can tell the two failures apart.
        assertFalse(failed is TokenRetrievalUnauthorized)
    }
}
