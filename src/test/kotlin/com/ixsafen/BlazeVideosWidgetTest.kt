/*
 * Tests the videos row widget against a local HttpServer that serves two videos for any label
 * except "broken", for which it answers 503. Each test builds a row on a fresh Robolectric
 * activity through videosRow. That row records every data load the widget reports and every video
 * id tapped. The tests then poll with waitFor, measuring and laying the row out by hand. They
 * check the shown titles and durations, the tap hand-off, the read flags of cached videos, and the
 * empty row after a failed load.
 */
package com.ixsafen

import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import androidx.activity.ComponentActivity
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.videos.players.viewmodels.markVideoAsViewed
import com.ixsafen.blazesdk.features.videos.repos.VideosRepository
import com.ixsafen.blazesdk.features.videos.widgets.row.BlazeVideosWidgetRowView
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorReason

import com.ixsafen.blazesdk.style.players.videos.BlazeVideosPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeVideosWidgetTest {
    private lateinit var server: HttpServer

    @Before
    fun startServer() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            // /Videos answers 503 when the query holds labelsFilterExpression=broken and otherwise
            // returns two videos, the second without a duration; unknown paths get 404.
            val (status, body) = when (exchange.requestURI.path) {
                "/AppConfigurations" -> 200 to "{}"
                "/Videos" -> if ("labelsFilterExpression=broken" in query) 503 to "{}" else 200 to
                    """{"totalItems":2,"result":[{"id":"v1","title":"Relay","duration":75.0},{"id":"v2","title":"Vault"}]}"""
                else -> 404 to "{}"
            }
            exchange.sendResponseHeaders(status, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var done = false
        // Both callbacks set done, so setup goes on whether init succeeds or fails.
        BlazeSDK.init("key", null, 512, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {}, { done = true }, { done = true })
        waitFor { done }
    }

    @After
    fun stopServer() = server.stop(0)

    /**
     * Idles the main looper between 20 ms sleeps until the condition holds or 5 s pass; it never
     * fails by itself.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The delegate appends each reported load to loads as (item count, result). The click handler
     * appends the tapped video id to taps and returns HANDLED_BY_APP. setContentView attaches the
     * row to the activity's window.
     */
    private fun videosRow(id: String, label: String, loads: MutableList<Pair<Int, BlazeResult<Unit>>>, taps: MutableList<String>) =
        BlazeVideosWidgetRowView(Robolectric.buildActivity(ComponentActivity::class.java).setup().get()).apply {
            initWidget(
                BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles, BlazeVideosPlayerStyle.base(),
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label)), BlazeCachingLevel.DEFAULT, id,
                widgetDelegate = object : BlazeWidgetDelegate {
                    override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<Unit>) {
                        loads.add(itemsCount to result)
                    }
                },
                onWidgetItemClickHandler = { _, videoId -> taps.add(videoId); BlazeWidgetItemClickHandlerState.HANDLED_BY_APP },
            )
            (context as ComponentActivity).setContentView(this)
        }

    @Test
    fun aVideosRowShowsTheVideosOfItsLabelAndHandsATappedOneToTheApp() {
        val taps = CopyOnWriteArrayList<String>()
        val row = videosRow("videos-r", "athletics", CopyOnWriteArrayList(), taps)
        // The row's first child is its list of items.
        val list = row.getChildAt(0) as RecyclerView
        // Measured and laid out at 1000 by 300 on every poll, because the list creates item views
        // only during layout and the data arrives asynchronously.
        waitFor {
            row.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
            row.layout(0, 0, 1000, 300)
            list.childCount == 2
        }
        val items = list.children.mapNotNull { it.findViewById<WidgetItemCustomView>(R.id.blaze_widget_item_view) }.toList()
        assertEquals(listOf("Relay", "Vault"), items.map { it.title.text.toString() })
        // A duration of 75.0 seconds is shown as 1:15.
        assertEquals("1:15", items[0].duration.text.toString())
        (items[1].parent.parent as View).performClick()
        // Clicking the second item's grandparent view must reach the app's handler with v2 and
        // nothing else.
        assertEquals(listOf("v2"), taps.toList())
    }

    @Test
    fun aVideoMarkedViewedLoadsAsRead() {
        // Joined, so the mark is done before the row starts loading.
        thread { VideosRepository.markVideoAsViewed("v1") }.join() // the player marks it off the main thread
        val loads = CopyOnWriteArrayList<Pair<Int, BlazeResult<Unit>>>()
        videosRow("videos-read", "athletics", loads, CopyOnWriteArrayList())
        waitFor { loads.isNotEmpty() && VideosRepository.getCachedVideos("videos-read").isNotEmpty() } // the load is reported before it is cached
        // Only v1 was marked, so v2 loads unread.
        assertEquals(mapOf("v1" to true, "v2" to false), VideosRepository.getCachedVideos("videos-read").associate { it.id to it.isRead })
    }

    @Test
    fun aFailedLoadLeavesTheRowEmptyAndTellsTheDelegate() {
        val loads = CopyOnWriteArrayList<Pair<Int, BlazeResult<Unit>>>()
        // The label "broken" makes the server answer 503.
        val row = videosRow("videos-e", "broken", loads, CopyOnWriteArrayList())
        waitFor { loads.isNotEmpty() }
        // Exactly one load is reported, and it carries FAILED_FETCHING_CONTENT.
        assertEquals(ErrorReason.FAILED_FETCHING_CONTENT, (loads.single().second as BlazeResult.Error).reason)
        // The adapter holds no items after the failed load.
        assertEquals(0, (row.getChildAt(0) as RecyclerView).adapter!!.itemCount)
    }
}
