/*
 * Posts one tracked event through the remote data source to a JDK HttpServer on loopback, and
 * checks both outcomes. A 200 reply must map to NetworkResultSuccess, with the posted body kept
 * for inspection. A 400 reply with an error body must map to NetworkResultError carrying the
 * status and message. The handler reads status and answer on every request, so a test sets them
 * before sending.
 */
package com.lorsazo.olympicchannelddna

import com.lorsazo.olympicchannelddna.common.events.EventEnricher
import com.lorsazo.olympicchannelddna.common.events.EventFactory
import com.lorsazo.olympicchannelddna.data.remote.Records
import com.lorsazo.olympicchannelddna.data.remote.datasource.RemoteDataSourceFactory
import com.lorsazo.olympicchannelddna.data.remote.network.NetworkResult
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import java.net.InetAddress
import java.net.InetSocketAddress
import java.util.Properties

class EventPostingTest {

    private lateinit var server: HttpServer
    private val received = mutableListOf<String>()
    private var status = 200
    private var answer = """{"success":"ok"}"""

    @Before
    fun startServer() {
        // Port 0 picks a free port, which url reads back through server.address. A backlog of 0
        // leaves the queue length to the system default.
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        // Keeps each request body, then replies with the current status and answer. The length
        // sent is the byte count, not the character count.
        server.createContext("/collect") { exchange ->
            received += exchange.requestBody.readBytes().decodeToString()
            val bytes = answer.toByteArray()
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() = server.stop(0)

    private val url get() = "http://localhost:${server.address.port}/collect"

    private fun record(): Records {
        // count is a Long, so the posted JSON carries the type tag checked below.
        val props = Properties().apply { put("channel", "mobile"); put("count", 3L) }
        val event = EventFactory.track("Video Started", "anon-1", props)
        // The write key given here must reappear in the posted JSON.
        return Records(listOf(EventEnricher.toRecord(event, false, "write-key")))
    }

    @Test
    fun trackedEventIsPostedToTheCollectionServer() = runBlocking {
        val result = RemoteDataSourceFactory.create(url).send(record())

        assertTrue(result is NetworkResult.NetworkResultSuccess)
        val body = received.single()
        assertTrue(body, body.contains("\"event\":\"Video Started\""))
        assertTrue(body, body.contains("\"writeKey\":\"write-key\""))
        // The posted body tags the Long property with its Java class name under the _$T key.
        assertTrue(body, body.contains("\"_\$T\":\"java.lang.Long\""))
    }

    @Test
    fun serverErrorComesBackAsApiError() = runBlocking {
        status = 400
        answer = """{"status":"400","message":"bad key"}"""

        val result = RemoteDataSourceFactory.create(url).send(record())

        // The cast fails the test with ClassCastException if the result is not an error. After it,
        // result is smart-cast, so its fields can be read.
        result as NetworkResult.NetworkResultError
        assertEquals(400, result.statusCode)
        assertEquals("bad key", result.apiError.message)
    }
}
