/*
 * Drives the SDK's moments feature under Robolectric against a local HttpServer that logs every
 * request and answers list, by-id, app-configuration and analytics calls with fixed JSON. start()
 * points the SDK's networking at that server, initializes the SDK and waits for either init
 * callback. The helpers then open the player, either by laying out a widget row and tapping an
 * item or by starting the player activity for one moment id, and waitFor polls conditions while
 * draining the main looper. Tests check the view model's current moment, the pages shown,
 * ExoPlayer's media item, the repository and database, the requests sent and the analytics bodies
 * posted.
 */
package com.ixsafen

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.ads.models.ui.BlazeMomentsAdsConfigType
import com.ixsafen.blazesdk.ads.custom_native.models.BlazeGoogleCustomNativeAdModel
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerArgs
import com.ixsafen.blazesdk.features.moments.players.viewmodels.MomentsPlayerViewModel
import com.ixsafen.blazesdk.features.moments.players.viewmodels.onMomentStart
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.BlazePlaylist
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.features.moments.models.args.MomentsPlayerActivityArgs
import com.ixsafen.blazesdk.features.moments.players.ui.MomentsPlayerView
import com.ixsafen.blazesdk.features.moments.players.ui.MomentsPlayerActivity
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeMomentsPlayerTest {
    /**
     * Bound to port 0 so the system picks a free port; the moment URLs and the SDK base URL read
     * the real port from server.address.
     */
    private lateinit var server: HttpServer
    /**
     * Each entry is "METHOD path?query", written on the server's handler thread and read by the
     * test thread, which CopyOnWriteArrayList allows without locks.
     */
    private val requests = CopyOnWriteArrayList<String>()
    /**
     * Raw text bodies of POSTs to /Analytics/Track, in arrival order; one body may hold several
     * events.
     */
    private val tracked = CopyOnWriteArrayList<String>()

    /**
     * JSON for one video moment whose single rendition points back at this server as /v/<id>.mp4,
     * so playback and prefetch show up in requests; moment("p2", "Final") gives the URL path
     * /v/p2.mp4.
     */
    private fun moment(id: String, title: String) =
        """{"id":"$id","title":"$title","baseLayer":{"type":"Video","content":{"renditions":[{"url":"http://127.0.0.1:${server.address.port}/v/$id.mp4","bitRate":8}]}}}"""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // The "/" context matches every path, so this one handler serves all SDK calls.
        server.createContext("/") { exchange ->
            requests.add("${exchange.requestMethod} ${exchange.requestURI.path}?${exchange.requestURI.query}")
            if (exchange.requestURI.path == "/Analytics/Track") tracked.add(exchange.requestBody.readBytes().decodeToString())
            // Each row's label names its moments, so no moment is seen in another test.
            val label = exchange.requestURI.query.orEmpty().substringAfter("labelsFilterExpression=").substringBefore("&")
            // The text after "Ids=" up to the next "&", or empty when there is none; "Ids=s1&x=1"
            // gives "s1".
            val ids = exchange.requestURI.query.orEmpty().substringAfter("Ids=", "").substringBefore("&")
            // /Moments/ids returns one "Solo" moment with the asked id, or an empty body for
            // "gone"; /Moments returns "<label>1" titled Heats and "<label>2" titled Final, so
            // label "p" gives p1 and p2; /AppConfigurations sets the analytics batch interval and
            // minimum batch size to 1; anything else gets "{}".
            val body = when (exchange.requestURI.path) {
                "/Moments/ids" -> if (ids == "gone") "" else """{"result":[${moment(ids, "Solo")}]}"""
                "/Moments" -> """{"result":[${moment("${label}1", "Heats")},${moment("${label}2", "Final")}]}"""
                "/AppConfigurations" -> """{"configurations":{"analyticsBatchIntervalInSeconds":"1","analyticsMinAllowedBatchSize":"1"}}"""
                else -> "{}"
            }
            // An empty body becomes a 404 with length -1, which tells HttpExchange no body
            // follows; other bodies are 200 with their length, and the ASCII text keeps char count
            // equal to byte count.
            exchange.sendResponseHeaders(if (body.isEmpty()) 404 else 200, if (body.isEmpty()) -1 else body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // The application and base URL are set before init, so init already sees this server.
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var ready = false
        // Success and failure callbacks both set ready, so the wait below ends either way and
        // init's outcome is not checked.
        BlazeSDK.init("good", null, null, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {}, { ready = true }, { ready = true })
        waitFor { ready }
    }

    @After
    fun stop() {
        server.stop(0)
    }

    /**
     * Calls condition, runs pending main-thread work, then sleeps 20 ms so background threads move
     * on; it gives up silently after 5 seconds, so a condition never met shows up as a failing
     * assertion later.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** A moments row with no click handler in a screen, laid out; taps its item [index] and opens the player it starts. */
    private fun tapMoment(widgetId: String, index: Int): MomentsPlayerView {
        // A bare Activity hosts the row; setup() takes it through create, start and resume so the
        // row can start activities from it.
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = BlazeMomentsWidgetRowView(screen).apply {
            initWidget(
                BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles, BlazeMomentsPlayerStyle.base(),
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(widgetId)), BlazeCachingLevel.DEFAULT, widgetId, null, false,
                null, emptyMap(), null,
            )
        }
        // The row's first child is taken as its list; the cast fails if the row lays out
        // differently.
        val list = row.getChildAt(0) as RecyclerView
        // Measure and layout are repeated on each poll because the moments arrive asynchronously;
        // the wait ends when both moments of the label are bound as children, on an exact 1000 by
        // 300 box.
        waitFor {
            row.measure(MeasureSpec.makeMeasureSpec(1000, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(300, MeasureSpec.EXACTLY))
            row.layout(0, 0, 1000, 300)
            list.childCount == 2
        }
        // The click goes to the item view's grandparent, the view this test treats as clickable;
        // the row then starts the player through the host activity, which its shadow records.
        list.getChildAt(index).findViewById<View>(R.id.blaze_widget_item_view)!!.let { (it.parent.parent as View).performClick() }
        val intent = shadowOf(screen).nextStartedActivity
        // The recorded intent is replayed into a real MomentsPlayerActivity, and its playerView
        // must exist once setup() ends.
        return Robolectric.buildActivity(MomentsPlayerActivity::class.java, intent).setup().get().playerView!!
    }

    /** Opens the player on the one moment [id], as the SDK's launcher does. */
    private fun openSingleMoment(id: String): MomentsPlayerView {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        // Starts the player through the same static launcher with isSingleMoment set and the id as
        // both momentId and entry ids, ads off.
        MomentsPlayerActivity.start(screen, MomentsPlayerActivityArgs(
            null, id, id, null, null, PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeMomentsAdsConfigType.NONE, momentId = id, isSingleMoment = true,
        ))
        return Robolectric.buildActivity(MomentsPlayerActivity::class.java, shadowOf(screen).nextStartedActivity).setup().get().playerView!!
    }

    /**
     * The pager's first child is taken as its RecyclerView; waits until a holder for adapter
     * position index is bound and returns its item view, throwing if none appears within 5
     * seconds.
     */
    private fun MomentsPlayerView.page(index: Int): View {
        var page: View? = null
        waitFor { page = (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(index)?.itemView; page != null }
        return page!!
    }

    @Test
    fun anAdReachedAfterTheFirstPlayableIsTrackedAsViewed() {
        // The view model is built without any UI, for entry "ads" with ads config NONE.
        val viewModel = MomentsPlayerViewModel(MomentsPlayerArgs(
            null, null, "ads", null, null, PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeMomentsAdsConfigType.NONE, "ads", false,
            BlazeCachingLevel.DEFAULT, false, false, null,
        ))
        // Two ad items with adIndex 0 and 1, each an image item with 5.0 as its duration value.
        val ads = listOf(0, 1).map { BlazePlayableItem("ad$it", PlayerItem.AdItem(BlazeGoogleCustomNativeAdModel(adIndex = it)), BlazePlayableItem.Content.Image("", 5.0)) }
        // The private playlist field is set by reflection, bypassing loading; ads[1] is passed as
        // the playlist's third argument, which is the item the assertion expects onMomentStart to
        // treat as started.
        MomentsPlayerViewModel::class.java.getDeclaredField("playlist").apply { isAccessible = true }.set(viewModel, BlazePlaylist("ads", ads, ads[1]))
        viewModel.onMomentStart()
        // Only the second ad's model is listed as viewed.
        assertEquals(listOf((ads[1].type as PlayerItem.AdItem).ad), viewModel.customNativeAdTracker.viewed)
    }

    @Test
    fun aTappedMomentWithNoAppHandlerOpensThePlayerAtItAndPlaysIt() {
        // Label "p", item index 1, so the player must open on p2 rather than the first moment.
        val player = tapMoment("p", 1)

        assertEquals("p2", player.viewModel.currentMoment.value!!.id)
        assertEquals("Final", player.page(1).findViewById<TextView>(R.id.itemTitleText)!!.text.toString())
        assertEquals("/v/p2.mp4", player.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        // Opening at p2 marks only p2 read in the repository's entry for "p"; p1 stays unread.
        assertEquals(listOf(false, true), MomentsRepository.getMomentsForEntry("p").map { it.isRead })
        // The viewed-moments table holds p2 and not p1, though both ids are asked for.
        assertEquals(listOf("p2"), BlazeDatabase.instance()!!.momentsViewedDao.getViewedIds(listOf("p1", "p2")))
    }

    @Test
    fun theLikeButtonSendsTheLikeAndShowsTheMomentLiked() {
        // Label "l", first item, so the liked moment is l1.
        val player = tapMoment("l", 0)
        player.page(0).findViewById<View>(R.id.likeButton)!!.performClick()
        // The button shows the like at once; the view model sends it and the repository stores it once accepted.
        waitFor { BlazeDatabase.instance()!!.momentsLikedDao.isLiked("l1") }

        // The like is sent as a PUT whose logged query carries IsLiked=true.
        assertTrue(requests.any { it.startsWith("PUT /Moments/l1/Like?") && "IsLiked=true" in it })
        assertTrue(player.page(0).findViewById<View>(R.id.likeButton)!!.isSelected)
        assertTrue(BlazeDatabase.instance()!!.momentsLikedDao.isLiked("l1"))
        assertTrue(MomentsRepository.getMomentsForEntry("l")[0].isLiked)
    }

    @Test
    fun aMomentShownInThePlayerIsReportedToTheAnalyticsApiTillThePlayerCloses() {
        // Opens m1, moves the pager to m2 without animation, then presses back so the player
        // closes.
        val player = tapMoment("m", 0)
        player.pager.setCurrentItem(1, false)
        (player.context as MomentsPlayerActivity).onBackPressedDispatcher.onBackPressed()
        // Events are saved concurrently: each posted event is read as its moment and action.
        val inEvent = "(?:(?!timestamp_utc).)*?"
        // Captures the action, then the moment id, within one event for widget "m"; the tempered
        // pattern stops a match from crossing a "timestamp_utc", so an action and id from
        // different events are not paired.
        val event = Regex(""""event_action":"(\w+)"$inEvent"origin_widget_id":"m"$inEvent"moment_id":"(m\d)"""")
        // Pairs are sorted because events arrive in no fixed order; "m2 MOMENT_START" and its
        // siblings always compare the same way.
        val reported = { event.findAll(tracked.joinToString()).map { "${it.groupValues[2]} ${it.groupValues[1]}" }.toList().sorted() }
        // Five events are expected: start and exit for each moment, plus the playlist exit on m2.
        waitFor { reported().size == 5 }
        assertEquals(listOf("m1 MOMENT_EXIT", "m1 MOMENT_START", "m2 MOMENTS_PLAYLIST_EXIT", "m2 MOMENT_EXIT", "m2 MOMENT_START"), reported())
    }

    @Test
    fun theMomentAfterTheOneOpenedIsPrefetchedBeforeItPlays() {
        val player = tapMoment("n", 0)
        // The request for n2's video must appear while the player is still on n1, which the
        // assertion below confirms.
        waitFor { requests.any { it.startsWith("GET /v/n2.mp4") } }

        assertTrue(requests.any { it.startsWith("GET /v/n2.mp4") })
        assertEquals("n1", player.viewModel.currentMoment.value!!.id)
    }

    @Test
    fun aPlayerOpenedOnOneMomentLoadsItByItsIdAndPlaysIt() {
        val player = openSingleMoment("s1")
        waitFor { player.viewModel.currentMoment.value != null }

        // The single moment is loaded through /Moments/ids with its id in the query.
        assertTrue(requests.any { it.startsWith("GET /Moments/ids?") && "Ids=s1" in it })
        assertEquals("Solo", player.page(0).findViewById<TextView>(R.id.itemTitleText)!!.text.toString())
        assertEquals("/v/s1.mp4", player.playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
    }

    @Test
    fun aMomentIdTheServerRefusesLeavesThePlayerHiddenAndEmpty() {
        // "gone" gets a 404 from the server.
        val player = openSingleMoment("gone")
        waitFor { requests.any { "Ids=gone" in it } }
        // waitFor with false always runs its full 5 seconds, draining the main looper all the
        // while.
        waitFor { false } // gives the refused load time to come back

        assertEquals(null, player.viewModel.currentMoment.value)
        // With no moment loaded the pager stays invisible and the current moment stays null.
        assertEquals(View.INVISIBLE, player.pager.visibility)
    }
}
