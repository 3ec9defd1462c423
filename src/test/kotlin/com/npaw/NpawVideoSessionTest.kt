/*
 * Tests the NpawPlugin against a loopback HttpServer with three roles. It answers the data request
 * with a host, a token and a third value; it serves a silent WAV clip; and it queues every other
 * request as its path plus merged form and query parameters. Each test starts the plugin, either
 * through NpawTracker or directly, and waits for the token from the data reply. It then drives a
 * player or adapter and polls the queue for events. stopServer destroys the plugin and clears the
 * npaw system properties, so each test starts from scratch.
 */
package com.npaw

import android.app.Activity
import com.android.app.datasource.AppConfigSource
import com.android.app.entity.ConfigEntity
import com.android.app.entity.IntegrationEntity
import com.android.app.entity.RemoteConfigEntity
import com.android.app.entity.YouBoraConfig
import com.android.app.repository.answering
import com.android.coreui.model.ConfigModel
import com.android.coreui.usecase.configModelUseCase
import com.android.media.TestMedia
import com.android.media.ads.AdRequestBuilder
import com.android.media.analytics.NpawAppParameters
import com.android.media.model.MediaMetadata
import com.android.media.playback.local.LocalMediaPlayer
import com.brinotix.common.framework.manager.ActivityTracker
import com.brinotix.common.framework.manager.analytics.tracker.NpawTracker
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.exoplayer.ExoPlayer
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.extensions.Log
import com.npaw.media3.exoplayer.Media3ExoPlayerAdapter
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NpawVideoSessionTest {
    private lateinit var server: HttpServer
    /**
     * A blocking queue, because the handler adds to it on server threads while the tests poll it
     * from the test thread.
     */
    private val events = LinkedBlockingQueue<Pair<String, Map<String, String>>>()
    /**
     * Status for the data path only. One test sets 500 so that the request fails.
     */
    private var fastDataStatus = 200

    @Before
    fun startServer() {
        // The clip is written to a temp file once per test and kept in memory as bytes.
        val clip = TestMedia.silentWav(File.createTempFile("clip", ".wav")).readBytes()
        server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trimStart('/')
            // The data reply sets h to this server and t to the token tok42, which every view code
            // must start with.
            val body = if (path == "data") {
                """{"q":{"h":"localhost:${server.address.port}","t":"tok42","pt":"5"}}"""
            } else if (path == "clip.wav") {
                clip
            } else {
                val form = exchange.requestBody.readBytes().decodeToString()
                // Parameters may arrive as a form body, a query string or both. Pieces without =
                // are dropped and values are URL-decoded. For example, a request to path start
                // with code=tok42_1 in the form and system=account1 in the query becomes start to
                // {code=tok42_1, system=account1}. If the same key appears in both, associate
                // keeps the query value because it comes last.
                val params = (form.split('&') + (exchange.requestURI.rawQuery ?: "").split('&'))
                    .filter { it.contains('=') }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                events.put(path to params)
                ""
            }
            // body is either the clip's bytes or a string, so it is checked before conversion.
            val bytes = if (body is ByteArray) body else body.toString().toByteArray()
            val status = if (path == "data") fastDataStatus else 200
            exchange.sendResponseHeaders(status, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        // Destroys the provider's instance, so the next test's getInstance gets a fresh plugin.
        NpawPluginProvider.destroy()
        System.clearProperty("npaw.host")
        System.clearProperty("npaw.https")
        server.stop(0)
    }

    /**
     * Initialises the provider directly, with options aimed at this server over plain HTTP and
     * logging silenced.
     */
    private fun startPlugin(): NpawPlugin {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = AnalyticsOptions().apply {
            host = "localhost:${server.address.port}"
            isHttpSecure = false
        }
        NpawPluginProvider.initialize("account1", activity, options, logLevel = Log.Level.SILENT)
        return NpawPluginProvider.getInstance()!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        // Returns without failing on timeout, leaving the failure to the assertions after it.
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun playerSessionIsReportedToAnalytics() {
        // Both properties are cleared again in stopServer, so they do not carry over into other
        // tests.
        System.setProperty("npaw.host", "localhost:${server.address.port}")
        System.setProperty("npaw.https", "false")
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The remote config enables the integration whose id is YouboraService's.
        val config = ConfigEntity(remoteData = RemoteConfigEntity(integrations = listOf(
            IntegrationEntity(id = IntegrationEntity.Service.YouboraService.id, title = "Youbora", enabled = true))))
        // answering builds stubs whose named methods return the lambdas' values: the current
        // activity and the account config.
        NpawTracker(
            answering<ActivityTracker>("getCurrentActivity" to { activity }),
            configModelUseCase(config),
            answering<AppConfigSource>("getConfigEntity" to { YouBoraConfig("account-dev", "account1") }),
        ).configure(ConfigModel.DEFAULT.copy(entity = config))
        val plugin = NpawPluginProvider.getInstance()!!
        // Events are sent only once the token from the data reply has arrived, so playback waits
        // for it.
        waitFor { plugin.core.token != null }
        val media = LocalMediaPlayer(app, AdRequestBuilder(app))
        media.startAnalytics(activity, NpawAppParameters(userName = "user7", appReleaseVersion = "2.1"))
        val url = "http://localhost:${server.address.port}/clip.wav"

        media.setStream(url, MediaMetadata.Podcast(id = "p1", streamUrl = url, duration = 2))
        TestMedia.runUntil(media.player) { media.player.isPlaying }
        // A null stream stops playback, which is expected to close the view with a stop event.
        media.setStream(null, null)

        val received = mutableListOf<Pair<String, Map<String, String>>>()
        // Drains events until a stop arrives. A 5 s gap with nothing received ends the loop early
        // through break.
        while (received.lastOrNull()?.first != "stop") received += events.poll(5, TimeUnit.SECONDS) ?: break
        // Pings may come at any point, so they are dropped before checking that start and joinTime
        // come first and stop comes last.
        val names = received.map { it.first }.filter { it != "ping" }
        assertEquals(listOf("start", "joinTime", "stop"), listOf(names.first(), names[1], names.last()))
        // Every event of the view carries the same code, which starts with the token tok42 and an
        // underscore.
        val code = received.first().second["code"]!!
        assertTrue(code.startsWith("tok42_"))
        received.forEach {
            assertEquals(code, it.second["code"])
            assertEquals("user7", it.second["username"])
            assertEquals("2.1", it.second["appReleaseVersion"])
            assertEquals("account1", it.second["system"])
            assertEquals(url, it.second["mediaResource"])
        }
        media.player.release()
        // Idles the main looper so that work posted by release runs before teardown.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun playerErrorOpensAndClosesAView() {
        val plugin = startPlugin()
        waitFor { plugin.core.token != null }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val adapter = Media3ExoPlayerAdapter(activity, player)
        plugin.videoBuilder().setPlayerAdapter(adapter).build()

        // An error fed straight to the adapter, with no playback at all, is expected to open a
        // view and close it again: exactly one error event and one stop event.
        adapter.onPlayerError(PlaybackException("boom", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))

        // Takes at most two events, each with a 5 s wait. associate keys them by path, so a
        // repeated path would hide one of them.
        val received = (1..2).mapNotNull { events.poll(5, TimeUnit.SECONDS) }.associate { it.first to it.second }
        assertEquals(setOf("error", "stop"), received.keys)
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", received["error"]!!["errorCode"])
        player.release()
    }

    @Test
    fun noEventLeavesWithoutFastData() {
        // The data request fails, so the plugin never receives a token.
        fastDataStatus = 500
        val plugin = startPlugin()
        val fastData = LinkedBlockingQueue<Boolean>()
        // The listener reports whether the data reply succeeded; false is expected here.
        plugin.core.addListenerForFastDataReply { fastData.put(it) }
        assertEquals(false, fastData.poll(5, TimeUnit.SECONDS))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val adapter = Media3ExoPlayerAdapter(activity, player)
        plugin.videoBuilder().setPlayerAdapter(adapter).build()

        // Without a token, even a playing signal sends nothing, and the 1 s poll must come back
        // empty.
        adapter.onIsPlayingChanged(true)

        assertNull(events.poll(1, TimeUnit.SECONDS))
        assertNull(plugin.core.token)
        player.release()
    }
}
