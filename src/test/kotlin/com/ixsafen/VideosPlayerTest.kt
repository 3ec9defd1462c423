package com.ixsafen

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerActivityArgs
import com.ixsafen.blazesdk.features.videos.models.ui.MinimizedState
import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class VideosPlayerTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val base = "http://127.0.0.1:${server.address.port}"
            fun video(id: String) = """{"id":"$id","title":"Title $id","duration":3.0,"poster":{"rendition":{"url":"$base/$id.jpg"}},""" +
                """"baseLayer":{"type":"VIDEO","content":{"renditions":[{"url":"$base/$id.mp4"}]}}}"""
            val body = when (exchange.requestURI.path) {
                "/Videos" -> """{"totalItems":2,"result":[${video("v1")},${video("v2")}]}"""
                else -> "{}"
            }
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var done = false
        BlazeSDK.init("key", null, 512, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {}, { done = true }, { done = true })
        waitFor { done }
    }

    @After
    fun stopServer() = server.stop(0)

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(entryId: String): VideosPlayerActivity {
        val style = BlazeVideosPlayerStyle.base()
        val args = VideosPlayerActivityArgs(
            VideoPlayerMode.StandaloneFullscreen(style, MinimizedState), entryId, "videos-b", null, null,
            PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeVideosAdsConfigType.NONE,
        )
        val context = RuntimeEnvironment.getApplication()
        VideosPlayerActivity.startVideosPlayer(context, args)
        val intent = shadowOf(context).nextStartedActivity
        val activity = Robolectric.buildActivity(VideosPlayerActivity::class.java, intent).setup().get()
        val root = activity.window.decorView
        root.measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
        root.layout(0, 0, 400, 800)
        waitFor { activity.videosPlayer?.viewModel?.currentPlayable() != null }
        return activity
    }

    @Test
    fun thePlayerOpensOnTheEntrysVideosPlaysTheFirstAndASwipeMovesToTheNext() {
        runBlocking {
            VideosRepository.getVideos(BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("athletics")), "videos-e", "videos-b", true, false, null)
        }
        val player = open("videos-e").videosPlayer!!
        assertEquals("v1", player.viewModel.currentPlayable()?.id)
        assertEquals(View.VISIBLE, player.binding.blazeVideosViewPager.visibility)
        player.binding.blazeVideosViewPager.setCurrentItem(1, false)
        waitFor { player.viewModel.currentPlayable()?.id == "v2" }
        assertEquals("v2", player.viewModel.currentPlayable()?.id)
        assertEquals(1, player.viewModel.maxPlayedIndex)
    }

    @Test
    fun anEntryWithoutVideosShowsNoPagesAndPlaysNothing() {
        val player = open("videos-none").videosPlayer!!
        assertNull(player.viewModel.currentPlayable())
        assertEquals(View.INVISIBLE, player.binding.blazeVideosViewPager.visibility)
    }
}
