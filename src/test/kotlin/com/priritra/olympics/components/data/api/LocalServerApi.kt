/*
 * Gives each API test its own local HTTP server: a test queues a canned response, builds the SDK's
 * Retrofit interface against the server with api, calls it, then reads the request the server
 * recorded.
 */
package com.priritra.olympics.components.data.api

import com.squareup.moshi.Moshi
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Before
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

/** The API interface as the SDK builds it, pointed at a local server under the given path. */
internal fun <T> MockWebServer.api(path: String, service: Class<T>): T =
    Retrofit.Builder()
        .baseUrl(url(path))
        .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
        .build()
        .create(service)

/** A test over a local server, started before each test and shut down after it. */
abstract class LocalServerTest {

    // JUnit makes a new instance for each test method, so every test gets a fresh server and an
    // empty queue.
    protected val server = MockWebServer()

    @Before
    fun startServer() = server.start()

    @After
    fun stopServer() = server.shutdown()
}
