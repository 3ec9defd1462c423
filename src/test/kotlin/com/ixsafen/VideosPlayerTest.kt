/*
 * Runs the SDK's video player under Robolectric against a local HTTP server that serves a fixed
 * list of two videos. startServer starts the server, points the SDK's networking at it and waits
 * for init to finish. open starts the player activity from an intent, gives its window a fixed
 * size and waits until the view model has a current playable. The first test opens the player from
 * a row widget, checks the loaded media, then moves to the next page. The second opens an entry
 * with no videos. The third only clears a view model store holding a maximized inline player.
 */
package com.ixsafen

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.ads.models.ui.BlazeVideosAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.features.videos.models.args.VideosPlayerActivityArgs
import com.ixsafen.blazesdk.features.videos.models.ui.MinimizedState
import com.ixsafen.blazesdk.features.videos.models.ui.OriginSingleton
import com.ixsafen.blazesdk.features.videos.models.ui.VideoPlayerMode
import com.ixsafen.blazesdk.features.videos.players.ui.PlayerFragment
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerActivity
import com.ixsafen.blazesdk.features.videos.players.ui.VideosPlayerViewHolder
import com.ixsafen.blazesdk.features.videos.players.viewmodels.VideosPlayerViewModel
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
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
    /**
     * A new server is created before each test and stopped after it, so no state carries between
     * tests.
     */
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        // Port 0 lets the system pick a free port, and a backlog of 0 asks for the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/" context matches every request path, so this one handler answers all requests.
        server.createContext("/") { exchange ->
            val base = "http://127.0.0.1:${server.address.port}"
            // Builds one video's JSON from the server's own address. For "v1", the poster is
            // served at base/v1.jpg and the rendition at base/v1.mp4, which is why the test later
            // expects the media path "/v1.mp4".
            fun video(id: String) = """{"id":"$id","title":"Title $id","duration":3.0,"poster":{"rendition":{"url":"$base/$id.jpg"}},""" +
                """"baseLayer":{"type":"VIDEO","content":{"renditions":[{"url":"$base/$id.mp4"}]}}}"""
            // Only the exact path /Videos returns the two-video list; any other path gets an empty
            // JSON object.
            val body = when (exchange.requestURI.path) {
                "/Videos" -> """{"totalItems":2,"result":[${video("v1")},${video("v2")}]}"""
                else -> "{}"
            }
            // The length is a character count, which equals the byte count because the JSON here
            // is ASCII.
            exchange.sendResponseHeaders(200, body.length.toLong())
            // Closing the response stream with use ends the exchange.
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // The application and base URL are both set before init is called.
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var done = false
        // Both callbacks set done, so waitFor stops whether init succeeds or fails.
        BlazeSDK.init("key", null, 512, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {}, { done = true }, { done = true })
        waitFor { done }
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Polls for up to 5000 ms, draining the main looper and sleeping 20 ms each round. On timeout
     * it returns without failing, so a later assertion reports the problem.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            // Runs the tasks queued on the main looper, so posted UI and callback work moves
            // forward while the test thread waits.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun open(intent: android.content.Intent): PlayerFragment {
        // setup() takes the activity through create, start and resume.
        val activity = Robolectric.buildActivity(VideosPlayerActivity::class.java, intent).setup().get()
        activity.window.decorView.apply {
            // An exact 400 by 800 measure and layout gives the pager and its pages a size, so
            // views can be created.
            measure(MeasureSpec.makeMeasureSpec(400, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(800, MeasureSpec.EXACTLY))
            layout(0, 0, 400, 800)
        }
        // With no videos this condition never holds, so the call waits the full five seconds
        // before the caller's assertions run.
        waitFor { activity.videosPlayer?.viewModel?.currentPlayable() != null }
        // Throws if the activity exposes no player fragment.
        return activity.videosPlayer!!
    }

    @Test
    fun aTappedVideoOfARowOpensThePlayerOnTheRowsVideosAndASwipePlaysTheNext() {
        // Hosts the row widget in a plain activity, with a labels data source and the vertical
        // rectangles row layout.
        val row = BlazeVideosWidgetRowView(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()).apply {
            initWidget(BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles, BlazeVideosPlayerStyle.base(),
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("athletics")), BlazeCachingLevel.DEFAULT, "videos-r")
            (context as ComponentActivity).setContentView(this)
        }
        val list = row.getChildAt(0) as RecyclerView
        // Measures and lays out again on each round, because items arrive asynchronously and only
        // a new layout creates their child views. Two children match the server's two videos.
        waitFor {
            row.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
            row.layout(0, 0, 1000, 300)
            list.childCount == 2
        }
        (list.getChildAt(0).findViewById<View>(R.id.blaze_widget_item_view)!!.parent.parent as View).performClick()
        // The click starts the player activity; the shadow hands back that intent so open can
        // launch it.
        val player = open(shadowOf(row.context as ComponentActivity).nextStartedActivity)
        // The player opens on the tapped first item.
        assertEquals("v1", player.viewModel.currentPlayable()?.id)
        waitFor { player.playerView.player!!.currentMediaItem != null }
        assertEquals("/v1.mp4", player.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        // The pager is visible when there are videos, unlike the INVISIBLE pager in the empty
        // case.
        assertEquals(View.VISIBLE, player.binding.blazeVideosViewPager.visibility)
        // The page is the tree's holder: the video's title, the player view in its container.
        var page: VideosPlayerViewHolder? = null
        // ViewPager2's first child is its internal RecyclerView. The wait ends when the holder at
        // position 0 exists and its frameLayout holds the fragment's player view.
        waitFor { page = (player.binding.blazeVideosViewPager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0) as? VideosPlayerViewHolder; page?.binding?.frameLayout == player.playerView.parent }
        assertEquals("Title v1", page!!.binding.titleText.text.toString())
        assertEquals(page!!.binding.frameLayout, player.playerView.parent)
        // Jumps to page 1 without a smooth scroll, standing in for a swipe. The next wait checks
        // that the player switches to v2's rendition.
        player.binding.blazeVideosViewPager.setCurrentItem(1, false)
        waitFor { player.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path == "/v2.mp4" }
        assertEquals("v2", player.viewModel.currentPlayable()?.id)
        assertEquals("/v2.mp4", player.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun anEntryWithoutVideosShowsNoPagesAndPlaysNothing() {
        // An entry whose player gets no playable.
        val args = VideosPlayerActivityArgs(
            VideoPlayerMode.StandaloneFullscreen(BlazeVideosPlayerStyle.base(), MinimizedState), "videos-none", "videos-b",
            null, null, PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeVideosAdsConfigType.NONE,
        )
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        // Starts the activity from the host; the shadow records the intent.
        VideosPlayerActivity.startVideosPlayer(host, args)
        val player = open(shadowOf(host).nextStartedActivity)
        assertNull(player.viewModel.currentPlayable())
        // The empty pager is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, player.binding.blazeVideosViewPager.visibility)
    }

    // A maximized inline player whose widget gave no broadcaster id closes without a fullscreen-exit event.
    @Test
    fun aMaximizedInlinePlayerWithoutABroadcasterIdIsClearedQuietly() {
        val style = BlazeVideosPlayerStyle.base()
        val viewModel = VideosPlayerViewModel().apply {
            playerState = VideoPlayerMode.InlinePreview(style, style, VideoPlayerMode.MaximizationState.Maximized(OriginSingleton))
        }
        // Clearing the store runs the view model's clear path. There is no assertion, so the test
        // passes as long as clearing does not throw.
        ViewModelStore().apply { put("videos", viewModel) }.clear()
    }
}
