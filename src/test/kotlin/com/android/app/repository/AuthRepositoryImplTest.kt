/*
 * Runs the session token exchange against a local mock HTTP server. It checks the cookie built
 * from a good reply, the JSON body sent, and null for failed or incomplete replies.
 */
package com.android.app.repository

import com.brinotix.common.framework.api.services.MiscApi
import com.brinotix.common.framework.datasource.WebViewTokenRepository
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class AuthRepositoryImplTest {
    /**
     * As a JUnit rule, the server is started before each test and shut down after it.
     */
    @get:Rule
    val server = MockWebServer()

    /**
     * Lazy, so the server URL is read inside a test, after the rule has started the server.
     */
    private val repository by lazy {
        val api = Retrofit.Builder().baseUrl(server.url("/")).addConverterFactory(GsonConverterFactory.create())
            .build().create(MiscApi::class.java)
        AuthRepositoryImpl(WebViewTokenRepository(api))
    }

    @Test
    fun sessionTokenIsExchangedForTheAuthCookie() = runBlocking {
        server.enqueue(MockResponse().setBody("""{"cookieName":"glt_1","cookieValue":"abc"}"""))

        val cookie = repository.fetchSessionToken(server.url("/cookie").toString(), "jwt-1")

        assertEquals("glt_1" to "abc", cookie?.name to cookie?.value)
        assertEquals("""{"jwt":"jwt-1"}""", server.takeRequest().body.readUtf8())
    }

    @Test
    fun failedOrIncompleteExchangeGivesNoCookie() = runBlocking {
        server.enqueue(MockResponse().setResponseCode(500))
        // Replies are served in the order they were enqueued: first a 500, then a body without
        // cookieValue, and each gives null.
        server.enqueue(MockResponse().setBody("""{"cookieName":"glt_1"}"""))

        assertNull(repository.fetchSessionToken(server.url("/cookie").toString(), "jwt-1"))
        assertNull(repository.fetchSessionToken(server.url("/cookie").toString(), "jwt-1"))
    }
}
