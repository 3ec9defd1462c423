/*
 * Runs the analytics SDK against a local HTTP server that records each request's path and body,
 * except the configuration fetch. The server answers the configuration with 1-second batches and a
 * minimum batch size of 1, so a single event is sent within about a second. It answers analytics
 * paths with a status the test can change. Each test saves one event on the IO dispatcher, then
 * polls the main looper until the request log, the database's tracked-events count or the delegate
 * shows the outcome. Tables are cleared and the SDK initialised before each test; doNotTrack is
 * reset after it.
 */
package com.ixsafen

import android.os.Looper
import com.ixsafen.blazesdk.analytics.AnalyticsEventSaver
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventCategoryType
import com.ixsafen.blazesdk.analytics.models.AnalyticsEvent
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.analytics.props.MomentProps
import com.ixsafen.blazesdk.analytics.props.ReferringProps
import com.ixsafen.blazesdk.analytics.props.UserProps
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeAnalyticsTest {
    private lateinit var server: HttpServer
    /**
     * Appended on the server's thread while the test thread reads it, hence the copy-on-write
     * list.
     */
    private val sent = CopyOnWriteArrayList<String>()
    private val delegated = CopyOnWriteArrayList<BlazeAnalyticsEvent>()
    /**
     * Written by the test and read on the server's thread for each analytics request.
     */
    @Volatile private var status = 200
    /**
     * Batch interval 1 s and minimum batch size 1 make one event enough for a send; the logger is
     * on, at level ERROR, with 1-second log batches.
     */
    private val CONFIG = """{"configurations":{"analyticsBatchIntervalInSeconds":"1","analyticsMinAllowedBatchSize":"1"},""" +
        """"loggerConfigurations":{"isEnabled":true,"logLevel":"ERROR","loggerBatchIntervalInSeconds":"1"}}"""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, read back below for the base URL.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            // The configuration fetch is left out, so sent holds only analytics and log posts.
            if (path != "/AppConfigurations") sent.add(path + " " + exchange.requestBody.readBytes().decodeToString())
            // Only analytics paths get the changeable status; configuration and logs always get
            // 200.
            val answer = if (path.startsWith("/Analytics/")) status else 200
            val body = if (path == "/AppConfigurations") CONFIG else "{}"
            // Bodies are plain ASCII, so their length in characters is also their length in bytes.
            exchange.sendResponseHeaders(answer, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // Set before the database and init, which both need the application.
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        // Clears the tables so that journaled() counts only this test's events.
        BlazeDatabase.instance()!!.clearAllTables()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var ready = false
        val delegate = object : BlazeSDKDelegate() {
            override fun onEventTriggered(eventData: BlazeAnalyticsEvent) {
                delegated.add(eventData)
            }
        }
        // Both callbacks set ready, so setup goes on once init ends, whichever way it ends.
        BlazeSDK.init("good", null, null, BlazeCachingLevel.DEFAULT, null, null, delegate, { ready = true }, { ready = true })
        waitFor { ready }
    }

    @After
    fun stop() {
        BlazeSDK.doNotTrack = false
        server.stop(0)
    }

    /**
     * Gives up silently after 8 s, so each test asserts after it; each round idles the main looper
     * so that work posted there runs.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Launches and returns without waiting; the tests then wait on the event's visible effects.
     */
    private fun save(action: EventActionName) = CoroutineScope(Dispatchers.IO).launch {
        AnalyticsEventSaver.saveEvent(
            AnalyticsEvent(
                "2026-08-01T10:00:00Z", null, "1.0", "android", EventCategoryType.MOMENT, action,
                UserProps("u1", "g1"), ReferringProps("w1"), moment = MomentProps(moment_id = "m1"),
            ),
        )
    }

    /**
     * Tracked events still stored in the database: kept while a send is pending or refused,
     * removed once one is accepted or rejected.
     */
    private fun journaled() = runBlocking { BlazeDatabase.instance()!!.analyticsTrackDao.countTrackEvents() }

    @Test
    fun aSavedEventReachesTheAppDelegateAndIsSentToTheAnalyticsEndpoint() {
        save(EventActionName.MOMENT_START)
        // Waits for a post and for the table to be empty again, which shows the send was accepted.
        waitFor { sent.isNotEmpty() && journaled() == 0 }
        assertEquals(1, sent.size)
        // The body is a JSON array, so events go as a batch even when there is only one.
        assertTrue(sent[0].startsWith("/Analytics/Track ["))
        assertTrue(""""event_action":"MOMENT_START"""" in sent[0] && """"external_user_id":"u1"""" in sent[0])
        assertEquals("w1", delegated.single().referring.origin_widget_id)
        assertEquals(0, journaled())
    }

    @Test
    fun aRefusedSendKeepsTheEventsAndIsLoggedAndARejectedOneDropsThem() {
        // With 503, the send is refused and the event must stay stored.
        status = 503
        save(EventActionName.LIKE)
        // Two analytics posts show that the SDK retried the same stored event.
        waitFor { sent.count { it.startsWith("/Analytics/") } >= 2 }
        assertEquals(1, journaled())
        // The warning is below the configured immediate level, so the log sync sends it with its batch.
        waitFor { sent.any { it.startsWith("/Logs [") } }
        // The refused send's error code is in the log batch.
        assertTrue(sent.first { it.startsWith("/Logs") }.contains("TRACK_BULK_REMOTE_ERROR"))
        // With 422, the next retry is rejected and the stored event is dropped.
        status = 422
        waitFor { journaled() == 0 }
        assertEquals(0, journaled())
    }

    @Test
    fun aDoNotTrackEventIsSentWithoutTheUserIds() {
        // Set before the save, so the event goes to the DoNotTrack path.
        BlazeSDK.doNotTrack = true
        save(EventActionName.MOMENT_EXIT)
        waitFor { sent.isNotEmpty() && delegated.isNotEmpty() }
        assertTrue(sent.single().startsWith("/Analytics/DoNotTrack ["))
        assertTrue(""""generated_user_id":"do_not_track"""" in sent[0] && "u1" !in sent[0])
        // The delegate gets the same anonymised user: no external id, and "do_not_track" as the
        // generated one.
        assertEquals(UserProps(null, "do_not_track"), delegated.single().user)
        assertEquals(0, journaled())
    }
}
