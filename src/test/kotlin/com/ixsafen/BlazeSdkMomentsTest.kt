/*
 * Exercises the SDK's init, moments and stories widgets, their repositories, app configuration and
 * universal-link checks under Robolectric, against a local HttpServer that answers each API path
 * with fixed JSON and records every query it receives. Each test first calls init with an API key;
 * startServer has already pointed the SDK at the server. The test then drives a widget or an SDK
 * call and polls with waitFor, which idles the main looper, until the asynchronous result arrives.
 * momentsRow builds a moments row, and itemsOf forces measure and layout so the RecyclerView binds
 * its items, letting tests read titles, badges and sizes off the bound item views. Viewed and
 * liked state is written to the database before a widget loads, so the loaded items carry it.
 */
package com.ixsafen

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.view.View
import android.view.View.MeasureSpec
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.ixsafen.blazesdk.R
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import com.ixsafen.blazesdk.app_configurations.AppConfigManager
import com.ixsafen.blazesdk.app_configurations.models.logger.LogLevel
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.delegates.BlazeWidgetDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlayerType
import com.ixsafen.blazesdk.delegates.models.BlazeWidgetItemClickHandlerState
import com.ixsafen.blazesdk.features.moments.models.local.MomentLikedStatus
import com.ixsafen.blazesdk.features.moments.models.local.MomentViewed
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.features.moments.widgets.row.BlazeMomentsWidgetRowView
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.features.stories.widgets.row.BlazeStoriesWidgetRowView
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.ErrorReason
import com.ixsafen.blazesdk.shared.results.ServiceUnavailableHttpErrorRemote
import com.ixsafen.blazesdk.style.players.moments.BlazeMomentsPlayerStyle
import com.ixsafen.blazesdk.style.players.stories.BlazeStoryPlayerStyle
import com.ixsafen.blazesdk.style.shared.models.BlazeDp
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetItemBadgeStateStyle
import com.ixsafen.blazesdk.style.widgets.BlazeWidgetLayout
import com.ixsafen.blazesdk.widgets.ui.WidgetItemCustomView
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import kotlinx.coroutines.runBlocking
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric supplies the application, the main looper and the view layout that the widgets and
 * waitFor depend on.
 */
@RunWith(RobolectricTestRunner::class)
class BlazeSdkMomentsTest {
    /**
     * Created anew for each test in startServer on a free port, and closed in stopServer.
     */
    private lateinit var server: HttpServer
    /**
     * Path plus query string of every request, appended on the server's handler thread, hence a
     * copy-on-write list. Tests search it to check the parameters the SDK sent.
     */
    private val queries = CopyOnWriteArrayList<String>()

    @Before
    fun startServer() {
        // Port 0 lets the OS pick a free port, read back later through server.address.port. A
        // backlog of 0 takes the system default.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        // One handler serves every path. Routing happens in the when below, so any path not
        // matched there gets a 404 with an empty object.
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            // Recorded before the key check, so rejected requests are listed too.
            queries.add("${exchange.requestURI.path}?$query")
            // Branches are tried top to bottom. The key check comes first, so a request without
            // the good key gets 401 whatever its path. The broken-label /Moments branch must
            // precede the general /Moments one, or it would never be reached.
            val (status, body) = when {
                "ApiKey=good" !in query -> 401 to """{"message":"bad key"}"""
                // Only some fields are sent, and the rest come from the SDK's defaults, as
                // initKeepsTheAppConfigurationWithDefaultsForWhatItLeavesOut checks. The refetch
                // interval is sent as the string 5, in minutes.
                exchange.requestURI.path == "/AppConfigurations" -> 200 to
                    """{"universalLinks":{"shareDomain":"share.test","validProtocols":["https"],"sharingPath":{"story":"stories","moment":"moments","video":"videos"}},""" +
                    """"configurations":{"allowActivitySync":true,"configRefetchIntervalInMinutes":"5"},""" +
                    """"loggerConfigurations":{"isEnabled":true,"logLevel":"WARN"}}"""
                // m2 has no duration, so loading it exercises an optional field.
                exchange.requestURI.path == "/Moments/ids" -> 200 to
                    """{"totalItems":2,"result":[{"id":"m1","title":"First","duration":12.5},{"id":"m2","title":"Second"}]}"""
                // Only a label filter of broken gets the 503, which the HTTP-error test relies on.
                exchange.requestURI.path == "/Moments" && "labelsFilterExpression=broken" in query -> 503 to "{}"
                // s1 has one page. s2 has two pages and a banner ad. The stories row tests read
                // both.
                exchange.requestURI.path == "/Stories" -> 200 to
                    """{"totalItems":2,"result":[{"id":"s1","title":"Heats","pages":[{"id":"p1","type":"Content"}]},""" +
                    """{"id":"s2","title":"Final","bannerAdInfo":{"adUnitId":"/1/u","size":"Banner"},"pages":[{"id":"p2"},{"id":"p3"}]}]}"""
                // r2 is listed before r1. With read-status ordering off, the rows keep this server
                // order, which the item assertions depend on.
                exchange.requestURI.path == "/Moments" -> 200 to
                    """{"totalItems":2,"attributionToken":"t1","result":[{"id":"r2","title":"Seen","likes":4},""" +
                    """{"id":"r1","title":"Liked","likes":9,"poster":{"rendition":{"url":"https://img.test/r1.jpg"}},"extraInfo":{"sport":"judo"}}]}"""
                else -> 404 to "{}"
            }
            // The declared length is the String length. It matches the bytes written below because
            // every body here is plain ASCII.
            exchange.sendResponseHeaders(status, body.length.toLong())
            // use closes the response stream, which ends the exchange.
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        // Set before any SDK call, so init and the widgets have a context.
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        // Points the SDK's networking at the local server. This has to happen before init, which
        // fetches /AppConfigurations.
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
    }

    @After
    fun stopServer() {
        // A delay of 0 closes the server at once, without waiting for open exchanges.
        server.stop(0)
    }

    /**
     * Polls the condition for up to 5 seconds. Each round runs queued main-looper tasks, so posted
     * callbacks and LiveData updates land, and the 20 ms sleep gives the network threads time. On
     * timeout it returns quietly, and the caller's assertions then report the failure.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * Starts the SDK with apiKey and returns the first completion, or null if neither block fired
     * within waitFor's 5 seconds. Success becomes Success(Unit), and errorBlock passes the SDK's
     * error result through unchanged.
     */
    private fun init(apiKey: String): BlazeResult<Unit>? {
        var result: BlazeResult<Unit>? = null
        BlazeSDK.init(
            apiKey = apiKey,
            playerId = null,
            placementId = 512,
            cachingLevel = BlazeCachingLevel.DEFAULT,
            environment = null,
            writeAdvertisingId = null,
            delegate = object : BlazeSDKDelegate() {},
            successCompletionBlock = { result = BlazeResult.Success(Unit) },
            errorBlock = { result = it },
        )
        waitFor { result != null }
        return result
    }

    @Test
    fun momentsAppendedToAWidgetAreLoadedFromTheApi() {
        assertEquals(BlazeResult.Success(Unit), init("good"))

        var appended: BlazeResult<Unit>? = null
        // Loads the id source into the player entries kept under the key widget-1. The callback
        // receives how the load ended.
        BlazeSDK.appendMomentsToPlayer("widget-1", BlazeDataSourceType.Ids(listOf("m1", "m2"))) { appended = it }
        waitFor { appended != null }

        assertEquals(BlazeResult.Success(Unit), appended)
        // getValue throws if nothing was stored under widget-1, so a missing entry fails the test
        // here.
        val items = BlazeSDK.momentsPlayerEntries.getValue("widget-1")
        assertEquals(listOf("m1" to "First", "m2" to "Second"), items.map { it.id to it.title })
        // The ids travel comma-joined in one query parameter, alongside the client platform.
        assertTrue(queries.any { it.startsWith("/Moments/ids?") && "Ids=m1,m2" in it && "ClientPlatform=Android" in it })
    }

    /** A moments row as the app's section sets it up: the widget's delegate hears how each load ended. */
    private fun momentsRow(
        widgetId: String,
        label: String,
        loads: MutableList<Pair<Int, BlazeResult<Unit>>>,
        layout: BlazeWidgetLayout = BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles,
        onClick: ((String, String) -> BlazeWidgetItemClickHandlerState)? = null,
    ) =
        BlazeMomentsWidgetRowView(RuntimeEnvironment.getApplication()).apply {
            // Uses a one-label source, so the request filters on that label. Read-status ordering
            // is off, so items keep the server's order. initWidget starts the load by itself.
            initWidget(
                widgetLayout = layout,
                blazePlayerStyle = BlazeMomentsPlayerStyle.base(),
                blazeMomentDataSourceType = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel(label)),
                cachingLevel = BlazeCachingLevel.DEFAULT,
                widgetId = widgetId,
                widgetRemoteId = null,
                shouldOrderWidgetByReadStatus = false,
                widgetDelegate = object : BlazeWidgetDelegate {
                    // Records the item count with the result of each finished load. A failed load
                    // reports a count of 0, as the error test checks.
                    override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<Unit>) {
                        loads.add(itemsCount to result)
                    }
                },
                perItemStyleOverrides = emptyMap(),
                onWidgetItemClickHandler = onClick,
            )
            // Blocks until the first load has ended, so callers get a row whose data has settled.
            waitFor { loads.isNotEmpty() }
        }

    /** Lays [row] out at [width]x[height] until its list shows [count] items, and gives the items. */
    private fun itemsOf(row: ViewGroup, width: Int, height: Int, count: Int): List<WidgetItemCustomView> {
        // Relies on the row's first child being its RecyclerView.
        val list = row.getChildAt(0) as RecyclerView
        waitFor {
            // The RecyclerView only creates and binds item views during a layout pass, so each
            // round measures the row at an exact size and lays it out before checking.
            row.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY))
            row.layout(0, 0, width, height)
            // Stops once the expected number of item views is attached.
            list.childCount == count
        }
        // Each list child wraps an item view. mapNotNull drops any child that has none.
        return list.children.mapNotNull { it.findViewById<WidgetItemCustomView>(R.id.blaze_widget_item_view) }.toList()
    }

    @Test
    fun aMomentsRowDrawsItsMomentsAndHandsATappedOneToTheApp() {
        init("good")
        // r2 is marked viewed before the row loads, so it arrives as read and r1 as unread.
        BlazeDatabase.instance()!!.momentsViewedDao.insert(MomentViewed("r2", true))
        val taps = CopyOnWriteArrayList<Pair<String, String>>()
        // The click handler records each tap's widget id and item id, and reports the tap as
        // handled by the app.
        val row = momentsRow("widget-d", "judo", CopyOnWriteArrayList()) { widgetId, itemId ->
            taps.add(widgetId to itemId)
            BlazeWidgetItemClickHandlerState.HANDLED_BY_APP
        }

        val items = itemsOf(row, 1000, 300, 2)
        assertEquals(listOf("Seen", "Liked"), items.map { it.title.text.toString() })
        // The unread moment shows the "NEW" status, the viewed one none.
        assertEquals(listOf(false, true), items.map { it.statusIndicator.isVisible })
        assertEquals("NEW", items[1].statusIndicator.text.toString())
        (items[1].parent.parent as View).performClick()
        assertEquals(listOf("widget-d" to "r1"), taps.toList())
    }

    @Test
    fun anItemsBadgeIsDrawnInTheStyleOfItsReadState() {
        init("good")
        BlazeDatabase.instance()!!.momentsViewedDao.insert(MomentViewed("r2", true))
        // Turns the badge on and gives the unread and read states different text, colour and
        // corner settings.
        val layout = BlazeWidgetLayout.Presets.StoriesWidget.Row.verticalRectangles.apply {
            widgetItemStyle.badge.isVisible = true
            widgetItemStyle.badge.unreadState = BlazeWidgetItemBadgeStateStyle.createDefault().apply {
                // The unread state sets both a fixed radius and a ratio. The assertions below show
                // the ratio decides the drawn radius.
                text = "HOT"; backgroundColor = Color.RED; cornerRadius = BlazeDp(4); cornerRadiusRatio = 0.5f; backgroundImageUrl = "https://img.test/b.png"
            }
            widgetItemStyle.badge.readState = BlazeWidgetItemBadgeStateStyle.createDefault().apply { text = "SEEN"; cornerRadius = BlazeDp(4) }
        }
        val items = itemsOf(momentsRow("widget-b", "judo", CopyOnWriteArrayList(), layout = layout), 1000, 300, 2)

        // Items come in server order, r2 (read) then r1 (unread), so SEEN comes before HOT.
        assertEquals(listOf("SEEN", "HOT"), items.map { it.badge.text.toString() })
        // Destructured in the same order: the read item's background first, then the unread one's.
        val (read, unread) = items.map { it.badgeBackground.background as GradientDrawable }
        assertEquals(Color.RED, unread.color!!.defaultColor)
        // The unread state's ratio rounds on the shorter side; the read state keeps its fixed radius.
        val box = items[1].badge.parent as View
        // With a ratio of 0.5, the radius is half the shorter side of the badge's box. For
        // example, a 40 by 20 box gives 10.
        assertEquals(minOf(box.width, box.height) * 0.5f, unread.cornerRadii!![0])
        // The read state has no ratio, so it keeps its 4 dp radius converted to pixels.
        assertEquals(BlazeDp(4).toPx.toFloat(), read.cornerRadii!![0])
        // Only the unread state sets an image URL, so only the unread item shows the badge image.
        assertEquals(listOf(false, true), items.map { it.badgeImage.isVisible })
    }

    @Test
    fun rowItemsTakeTheRowsHeightAndTheLayoutsItemRatioAndATappedStoryOpensThePlayer() {
        init("good")
        val moments = itemsOf(momentsRow("widget-s", "judo", CopyOnWriteArrayList()), 1000, 300, 2)
        // Called positionally: layout, style, source, widget id, then null for the remote id.
        val stories = BlazeStoriesWidgetRowView(RuntimeEnvironment.getApplication()).apply {
            initWidget(BlazeWidgetLayout.Presets.StoriesWidget.Row.circles, BlazeStoryPlayerStyle.base(),
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("olympics")), "stories-s", null)
        }.let { itemsOf(it, 1000, 120, 2) }

        // Items fill the row's 300 px height. A width of 200 against that height reflects the
        // preset's 2:3 item ratio.
        assertEquals(listOf(200 to 300, 200 to 300), moments.map { it.width to it.height })
        // Circle items are square, 120 by 120, in a row 120 high.
        assertEquals(listOf("Heats" to (120 to 120), "Final" to (120 to 120)), stories.map { it.title.text.toString() to (it.width to it.height) })
        // A tapped story opens the stories player on the row's stories, at that story.
        (stories[1].parent.parent as View).performClick()
        // Robolectric records the started intent instead of launching the activity, so the test
        // reads it back here.
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        // The player's args carry the row's widget id as the entry id, and the tapped story s2.
        val args = started.extras!!.getParcelable<StoriesPlayerActivityArgs>(StoriesPlayerActivity.ARGS_KEY)!!
        assertEquals(listOf(StoriesPlayerActivity::class.java.name, "stories-s", "s2"), listOf(started.component!!.className, args.entryId, args.storyId))
    }

    @Test
    fun aMomentsWidgetLoadsItsLabelsThroughTheRepositoryWithTheStoredLikedAndViewedState() {
        init("good")
        // r1 is stored as liked and r2 as viewed. The repository merges both into the moments it
        // loads.
        BlazeDatabase.instance()!!.momentsLikedDao.insert(MomentLikedStatus("r1", true))
        BlazeDatabase.instance()!!.momentsViewedDao.insert(MomentViewed("r2", true))

        val loads = CopyOnWriteArrayList<Pair<Int, BlazeResult<Unit>>>()
        val row = momentsRow("widget-r", "judo", loads)
        // Waits separately for the view model to publish its list, rather than relying on the
        // delegate callback.
        waitFor { row.viewModel!!.momentsLiveData.value != null }

        // Exactly one load completed, and it delivered both items.
        assertEquals(listOf(2 to BlazeResult.Success(Unit)), loads.toList())
        val moments = row.viewModel!!.momentsLiveData.value!!
        // The view model's list equals what the repository cached under the widget id.
        assertEquals(moments, MomentsRepository.getMomentsForEntry("widget-r"))
        assertEquals(listOf("r2", "r1"), moments.map { it.id })
        // Pairs are (isLiked, isRead): r2 is read but not liked, and r1 is liked but not read.
        assertEquals(listOf(false to true, true to false), moments.map { it.isLiked to it.isRead })
        assertEquals(listOf(4, 9), moments.map { it.likesCount })
        assertEquals("https://img.test/r1.jpg", moments[1].poster.rendition.url)
        assertEquals(mapOf("sport" to "judo"), moments[1].extraInfo)
        // The label reaches the server as labelsFilterExpression.
        assertTrue(queries.any { it.startsWith("/Moments?") && "labelsFilterExpression=judo" in it })
    }

    @Test
    fun aStoriesRowLoadsItsLabelsThroughTheRepositoryWithTheViewedPagesRead() {
        init("good")
        // Marks s1's only page p1 and s2's first page p2 as viewed before the row loads.
        StoriesRepositoryImpl.markPagesViewed(listOf("p1", "p2"))

        val loads = CopyOnWriteArrayList<Pair<Int, BlazeResult<Unit>>>()
        val row = BlazeStoriesWidgetRowView(RuntimeEnvironment.getApplication()).apply {
            initWidget(
                widgetLayout = BlazeWidgetLayout.Presets.StoriesWidget.Row.circles,
                playerStyle = BlazeStoryPlayerStyle.base(),
                dataSourceType = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("olympics")),
                widgetId = "stories-r",
                widgetDelegate = object : BlazeWidgetDelegate {
                    override fun onDataLoadComplete(playerType: BlazePlayerType, sourceId: String?, itemsCount: Int, result: BlazeResult<Unit>) {
                        loads.add(itemsCount to result)
                    }
                },
            )
        }
        waitFor { row.viewModel!!.storiesLiveData.value != null }

        assertEquals(listOf(2 to BlazeResult.Success(Unit)), loads.toList())
        val stories = row.viewModel!!.storiesLiveData.value!!
        assertEquals(listOf("s1" to "Heats", "s2" to "Final"), stories.map { it.id to it.title })
        // s1's only page is read, so the story counts as read. s2 has p2 read and p3 unread, so it
        // is unread and resumes at index 1, its first unread page.
        assertEquals(listOf(true to 0, false to 1), stories.map { it.isRead to it.pageIndex })
        assertEquals(listOf(true, false), stories[1].pages.map { it.isRead })
        // The banner ad info converts to request data that keeps the server's ad unit id.
        assertEquals("/1/u", stories[1].bannerAdInfo!!.asRequestData(BlazeContentExtraInfo())!!.adUnitId)
        assertTrue(queries.any { it.startsWith("/Stories?") && "labelsFilterExpression=olympics" in it })
    }

    @Test
    fun anHttpErrorEndsTheMomentsLoadInTheSdksErrorResult() {
        init("good")
        val source = BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("broken"))
        // Calls the repository directly, without a widget, to see the raw error it returns.
        val result = runBlocking {
            MomentsRepository.getMomentsAndSaveToCache(source, "widget-e", "widget-e", shouldOrderContentByReadStatus = false, clientSourceId = null)
        }
        // The 503 reaches the caller as a typed remote error that carries the status code.
        assertEquals(503, (result as ServiceUnavailableHttpErrorRemote).code)

        val loads = CopyOnWriteArrayList<Pair<Int, BlazeResult<Unit>>>()
        momentsRow("widget-e", "broken", loads)
        // single fails unless exactly one load was reported.
        val (count, load) = loads.single()
        assertEquals(0, count)
        // The widget reports the failure as FAILED_FETCHING_CONTENT, with a count of 0.
        assertEquals(ErrorReason.FAILED_FETCHING_CONTENT, (load as BlazeResult.Error).reason)
        // Nothing is cached for the entry after the failed load.
        assertTrue(MomentsRepository.getMomentsForEntry("widget-e").isEmpty())
    }

    @Test
    fun initKeepsTheAppConfigurationWithDefaultsForWhatItLeavesOut() {
        init("good")
        val config = AppConfigManager.appConfigurations!!
        assertTrue(config.configurations.allowActivitySync)
        // The server's 5 minutes, sent as a string, becomes 5 × 60 × 1000 = 300,000 ms.
        assertEquals(300_000L, config.configurations.configRefetchIntervalInMilliSeconds)
        // The server did not send these two values, so they take the SDK's defaults.
        assertEquals("4", config.configurations.analyticsBatchIntervalInSeconds)
        assertTrue(config.recommendationsConfigurations.enableTrendingContentPreparation)
        // logLevel comes from the server's WARN. immediateLogLevel was not sent and takes its
        // default.
        assertEquals(LogLevel.WARN to LogLevel.CRITICAL, config.loggerConfig!!.let { it.logLevel to it.immediateLogLevel })
    }

    @Test
    fun rejectedApiKeyFailsInit() {
        // The server answers 401 to any key except good, and init reports this as INVALID_API_KEY.
        val result = init("wrong") as BlazeResult.Error
        assertEquals(ErrorReason.INVALID_API_KEY, result.reason)
    }

    @Test
    fun onlyLinksOfTheConfiguredDomainAndPathsAreHandled() {
        init("good")
        // Accepted: https on the configured share domain with the moments path. Rejected: another
        // host, and the same host over http, which is not among validProtocols.
        assertTrue(BlazeSDK.canHandleUniversalLink("https://share.test/moments/m7"))
        assertFalse(BlazeSDK.canHandleUniversalLink("https://other.test/moments/m7"))
        assertFalse(BlazeSDK.canHandleUniversalLink("http://share.test/moments/m7"))
    }
}
