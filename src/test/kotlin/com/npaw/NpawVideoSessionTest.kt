package com.npaw

import android.app.Activity
import android.os.Looper
import androidx.media3.common.PlaybackException
import androidx.media3.common.Player
import androidx.media3.exoplayer.ExoPlayer
import com.npaw.core.options.AnalyticsOptions
import com.npaw.core.util.extensions.Log
import com.npaw.media3.exoplayer.Media3ExoPlayerAdapter
import com.sun.net.httpserver.HttpServer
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
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NpawVideoSessionTest {
    private lateinit var server: HttpServer
    private val events = LinkedBlockingQueue<Pair<String, Map<String, String>>>()
    private var fastDataStatus = 200

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path.trimStart('/')
            val body = if (path == "data") {
                """{"q":{"h":"127.0.0.1:${server.address.port}","t":"tok42","pt":"5"}}"""
            } else {
                val form = exchange.requestBody.readBytes().decodeToString()
                val params = (form.split('&') + (exchange.requestURI.rawQuery ?: "").split('&'))
                    .filter { it.contains('=') }
                    .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
                events.put(path to params)
                ""
            }
            val status = if (path == "data") fastDataStatus else 200
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
    }

    @After
    fun stopServer() {
        NpawPluginProvider.destroy()
        server.stop(0)
    }

    private fun startPlugin(): NpawPlugin {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val options = AnalyticsOptions().apply {
            host = "127.0.0.1:${server.address.port}"
            isHttpSecure = false
        }
        NpawPluginProvider.initialize("account1", activity, options, logLevel = Log.Level.SILENT)
        return NpawPluginProvider.getInstance()!!
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) Thread.sleep(20)
    }

    @Test
    fun playerSessionIsReportedToAnalytics() {
        val plugin = startPlugin()
        waitFor { plugin.core.token != null }
        plugin.analyticsOptions.username = "user7"
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val adapter = Media3ExoPlayerAdapter(activity, player)
        val videoAdapter = plugin.videoBuilder().setPlayerAdapter(adapter).build()

        player.playWhenReady = true
        adapter.onPlaybackStateChanged(Player.STATE_BUFFERING)
        adapter.onIsPlayingChanged(true)
        adapter.onPlaybackStateChanged(Player.STATE_ENDED)
        videoAdapter.destroy()

        val received = (1..3).mapNotNull { events.poll(5, TimeUnit.SECONDS) }
        assertEquals(setOf("start", "joinTime", "stop"), received.map { it.first }.toSet())
        val code = received.first().second["code"]!!
        assertTrue(code.startsWith("tok42_"))
        received.forEach {
            assertEquals(code, it.second["code"])
            assertEquals("user7", it.second["username"])
            assertEquals("account1", it.second["system"])
        }
        player.release()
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

        adapter.onPlayerError(PlaybackException("boom", null, PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED))

        val received = (1..2).mapNotNull { events.poll(5, TimeUnit.SECONDS) }.associate { it.first to it.second }
        assertEquals(setOf("error", "stop"), received.keys)
        assertEquals("ERROR_CODE_IO_NETWORK_CONNECTION_FAILED", received["error"]!!["errorCode"])
        player.release()
    }

    @Test
    fun noEventLeavesWithoutFastData() {
        fastDataStatus = 500
        val plugin = startPlugin()
        val fastData = LinkedBlockingQueue<Boolean>()
        plugin.core.addListenerForFastDataReply { fastData.put(it) }
        assertEquals(false, fastData.poll(5, TimeUnit.SECONDS))
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val player = ExoPlayer.Builder(activity).build()
        val adapter = Media3ExoPlayerAdapter(activity, player)
        plugin.videoBuilder().setPlayerAdapter(adapter).build()

        adapter.onIsPlayingChanged(true)

        assertNull(events.poll(1, TimeUnit.SECONDS))
        assertNull(plugin.core.token)
        player.release()
    }
}
