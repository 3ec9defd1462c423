/*
 * Drives the SDK's stories player under Robolectric against a local HttpServer that serves fixed
 * stories by the id in the query, a label list, app configuration and analytics, while a delegate
 * collects every analytics event. Most tests call BlazeSDK.playStory, take the
 * StoriesPlayerActivity intent that the application's shadow recorded and build that activity,
 * then drive it by advancing the main looper's clock to run page timers, by touch events, and by
 * calling the interaction web view's JavaScript bridge. One test builds StoriesPlayerViewModel
 * directly from a cached label list and navigates it. Results are read from the fragment's current
 * page binding, the view model, the repository, the paths asked for and the analytics events.
 */
package com.ixsafen

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.media3.ui.PlayerView
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.analytics.enums.EventActionName
import com.ixsafen.blazesdk.analytics.enums.EventNavigationType
import com.ixsafen.blazesdk.analytics.models.BlazeAnalyticsEvent
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.data_source.BlazeWidgetLabel
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerFragment
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.models.ExitReason
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.players.viewmodels.PlayerDirection
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.web_view.BlazeWebViewActivity
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.runBlocking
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
class BlazeStoriesPlayerTest {
    private lateinit var server: HttpServer
    /**
     * Only request paths are kept here, without queries, unlike the moments test.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Raw bodies posted to /Analytics/Track, text that may hold several events.
     */
    private val tracked = CopyOnWriteArrayList<String>()
    /**
     * Events passed to the delegate, possibly from other threads, so a thread-safe list is used.
     */
    private val delegated = CopyOnWriteArrayList<BlazeAnalyticsEvent>()

    /**
     * JSON for one page lasting 5 with a raw cta JSON value (the literal null by default); every
     * rendition points at /img/<id>.jpg, video pages too, so page("q2", "Video") plays
     * /img/q2.jpg.
     */
    private fun page(id: String, type: String = "Image", cta: String = "null") =
        """{"id":"$id","duration":5,"cta":$cta,"baseLayer":{"type":"$type","content":{"renditions":[{"url":"http://127.0.0.1:${server.address.port}/img/$id.jpg"}]}}}"""

    @Before
    fun start() {
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val query = exchange.requestURI.query.orEmpty()
            paths.add(exchange.requestURI.path)
            if (exchange.requestURI.path == "/Analytics/Track") tracked.add(exchange.requestBody.readBytes().decodeToString())
            // Story fixtures by id: s9 Relay has image q1 then video q2; s7 Shop has c1 with a WEB
            // call to action "Buy"; s6 Poll has i1 with an interaction; s8 Sprint has p1; /Stories
            // returns t1 Heats (a1) and t2 Final (b1, b2) for any label.
            val body = when {
                exchange.requestURI.path == "/Stories/ids" && "Ids=s9" in query ->
                    """{"result":[{"id":"s9","title":"Relay","pages":[${page("q1")},${page("q2", "Video")}]}]}"""
                exchange.requestURI.path == "/Stories/ids" && "Ids=s7" in query ->
                    """{"result":[{"id":"s7","title":"Shop","pages":[${page("c1", cta = """{"type":"WEB","text":"Buy","url":"https://shop.test/a"}""")}]}]}"""
                exchange.requestURI.path == "/Stories/ids" && "Ids=s6" in query ->
                    """{"result":[{"id":"s6","title":"Poll","pages":[${page("i1").dropLast(1)},"interaction":{"id":"poll1","htmlUrl":"https://poll.test/p","relativeWidth":0.5,"relativeHeight":0.2}}]}]}"""
                exchange.requestURI.path == "/Stories/ids" && "Ids=s8" in query ->
                    """{"result":[{"id":"s8","title":"Sprint","pages":[${page("p1")}]}]}"""
                exchange.requestURI.path == "/Stories" ->
                    """{"result":[{"id":"t1","title":"Heats","pages":[${page("a1")}]},{"id":"t2","title":"Final","pages":[${page("b1")},${page("b2")}]}]}"""
                exchange.requestURI.path == "/AppConfigurations" ->
                    """{"configurations":{"analyticsBatchIntervalInSeconds":"1","analyticsMinAllowedBatchSize":"1"}}"""
                else -> "{}"
            }
            // Every path gets a 200, "{}" included.
            exchange.sendResponseHeaders(200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var ready = false
        // The delegate keeps every event; the two callbacks after it end the wait on init success
        // or failure alike.
        BlazeSDK.init("good", null, null, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {
            override fun onEventTriggered(eventData: BlazeAnalyticsEvent) { delegated.add(eventData) }
        }, { ready = true }, { ready = true })
        waitFor { ready }
    }

    @After
    fun stop() {
        server.stop(0)
    }

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 5000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /**
     * The page of the view model's latest current-page value; single() throws unless exactly one
     * value is replayed.
     */
    private fun StoriesPlayerViewModel.pageId() = currentPage.replayCache.single().second.id

    // The pager's page of the story shown.
    private fun StoriesPlayerFragment.page() = currentHolder()!!.binding

    @Test
    fun playStoryShowsTheStoryPagesInOrderAndMarksThemViewed() {
        var played: BlazeResult<Unit>? = null
        // The callback gets the outcome of playStory; the player activity itself is started from
        // the application context.
        BlazeSDK.playStory("s9") { played = it }
        waitFor { played != null }
        assertEquals(BlazeResult.Success(Unit), played)

        // The started intent is taken from the application's shadow and replayed into a real
        // activity with one player fragment.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        val activity = Robolectric.buildActivity(StoriesPlayerActivity::class.java, intent).setup().get()
        val fragment = activity.supportFragmentManager.fragments.single() as StoriesPlayerFragment
        // The first page's image is fetched from the server by path.
        waitFor { "/img/q1.jpg" in paths }
        assertTrue("/img/q1.jpg" in paths)
        assertEquals("Relay", fragment.page().titleText.text.toString())
        assertEquals("q1", fragment.viewModel.pageId())
        assertEquals(View.VISIBLE, fragment.page().coverImage.visibility)
        assertEquals(View.GONE, fragment.page().actionButton.visibility)
        // Once q1 shows, only q1 is read in the repository.
        assertEquals(listOf(true, false), StoriesRepositoryImpl.getStories("s9").single().pages.map { it.isRead })

        // An image page stays for its duration, then the next page shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        // Advancing the looper's clock by the page's 5 seconds moves the player from q1 to q2.
        assertEquals("q2", fragment.viewModel.pageId())
        // A video page plays its rendition on ExoPlayer, in the page's player container.
        shadowOf(Looper.getMainLooper()).idle()
        // The video page's player view is the first child of the page's media container.
        val playerView = fragment.page().mediaContainer.getChildAt(0) as PlayerView
        assertEquals("/img/q2.jpg", playerView.player!!.currentMediaItem!!.localConfiguration!!.uri.path)
        assertEquals(listOf(true, true), StoriesRepositoryImpl.getStories("s9").single().pages.map { it.isRead })
    }

    @Test
    fun aPageWebCallToActionOpensTheSdkWebView() {
        // The result is ignored; the wait below only peeks, so the intent stays queued for the
        // next line.
        BlazeSDK.playStory("s7") {}
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val controller = Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        val fragment = controller.get().supportFragmentManager.fragments.single() as StoriesPlayerFragment
        val button = fragment.page().actionButton
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Buy", button.textView.text.toString())
        // A tap (the button takes touches: a swipe up acts on it too).
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        button.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        // The web view is started from the player activity, so its intent is taken from that
        // activity's shadow, not the application's.
        val web = Robolectric.buildActivity(BlazeWebViewActivity::class.java, shadowOf(controller.get()).nextStartedActivity).setup().get()
        assertEquals("https://shop.test/a", shadowOf(web.webView()).lastLoadedUrl)
        // The page waits while the web view covers the player (it closed behind it after the last page).
        controller.pause().stop()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        assertNull(fragment.viewModel.exitReason.value)
        // Once started again, 5 seconds finish c1, the last page, and the player reports the
        // stories completed.
        controller.start()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertEquals(ExitReason.STORIES_COMPLETED, fragment.viewModel.exitReason.value)
        // Without its args the web view opens on nothing.
        assertNull(shadowOf(Robolectric.buildActivity(BlazeWebViewActivity::class.java).setup().get().webView()).lastLoadedUrl)
    }

    /**
     * The web view is the first child of the first child of the content frame; the casts fail if
     * the activity lays out differently.
     */
    private fun BlazeWebViewActivity.webView() = (findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as WebView

    @Test
    fun aPageInteractionLoadsOverThePageAndShowsWhenReady() {
        BlazeSDK.playStory("s6") {}
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val player = Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        val fragment = player.supportFragmentManager.fragments.single() as StoriesPlayerFragment
        // The interaction's web view on the current page loads the interaction's htmlUrl.
        val web = fragment.currentHolder()!!.interactionView
        assertEquals("https://poll.test/p", shadowOf(web).lastLoadedUrl)
        // It stays invisible until the page reports it ready.
        assertEquals(View.INVISIBLE, web.visibility)
        // The interaction page's calls come through its bridge.
        val bridge = shadowOf(web).getJavascriptInterface("appInterface")
        // The bridge methods are called by reflection as the page would; onComplete makes the view
        // visible and onUrlOpened("yes") leads to the stored answer checked below.
        bridge.javaClass.getMethod("onComplete").apply { isAccessible = true }.invoke(bridge)
        bridge.javaClass.getMethod("onUrlOpened", String::class.java).apply { isAccessible = true }.invoke(bridge, "yes")
        // Runs the main-thread work the bridge calls posted, including the visibility change.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(View.VISIBLE, web.visibility)
        val interaction = StoriesRepositoryImpl.getStories("s6").single().pages.single().interaction!!
        // The answer is stored asynchronously on the repository's interaction.
        waitFor { interaction.userAnswer != null }
        assertEquals("yes", interaction.userAnswer)
    }

    @Test
    fun aStoryShownInThePlayerIsReportedToTheAnalyticsApi() {
        BlazeSDK.playStory("s8") {}
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Waits for a posted body that holds a page start and the page id p1.
        waitFor { tracked.any { "STORY_PAGE_START" in it && "\"p1\"" in it } }
        val sent = tracked.joinToString()
        assertTrue(""""event_action":"STORY_START"""" in sent && """"event_action":"STORY_PAGE_START"""" in sent)
        // The posted events name the story s8, the page p1 and the entry-point start trigger.
        assertTrue(""""contentId":"s8"""" in sent && """"id":"p1"""" in sent && """"startTrigger":"ENTRYPOINT"""" in sent)
    }

    @Test
    fun aPageHeldIsReportedPlayingOnlyOnceReleased() {
        BlazeSDK.playStory("s8") {}
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val player = Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        // The previous/next touch area; holding it down pauses the page.
        val area = (player.supportFragmentManager.fragments.single() as StoriesPlayerFragment).page().blazeStoryPrevNextArea
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        // A second of holding is expected to report a pause only.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val played = { delegated.any { it.event_action == EventActionName.PLAYBACK_PLAY } }
        // No play should arrive while held, so this wait is expected to run its full 5 seconds.
        waitFor(played)
        assertTrue(delegated.any { it.event_action == EventActionName.PLAYBACK_PAUSE } && !played())
        // Releasing the touch resumes the page, which is then reported as playing.
        area.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 5f, 5f, 0))
        waitFor(played)
        assertTrue(played())
    }

    @Test
    fun aPagePlayedToItsEndIsReportedLeftAutomatically() {
        BlazeSDK.playStory("s8") {}
        waitFor { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        Robolectric.buildActivity(StoriesPlayerActivity::class.java, shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup()
        // Six seconds outlast p1's 5-second duration, so the page ends on its own.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6))
        // Here story.id holds the page id, p1, while contentId holds the story id.
        val exit = { e: BlazeAnalyticsEvent -> e.event_action == EventActionName.STORY_PAGE_EXIT && e.story?.id == "p1" }
        waitFor { delegated.any(exit) }
        assertEquals(EventNavigationType.AUTOMATIC, delegated.first(exit).story!!.navigation)
    }

    @Test
    fun thePlayerResumesEachStoryAtItsFirstUnreadPageAndClosesAfterTheLast() {
        // b1 is marked read first so the player resumes t2 at b2.
        StoriesRepositoryImpl.markPagesViewed(listOf("b1"))
        runBlocking {
            // Fills the cache for label "relay" under id "row"; the server answers t1 and t2 for
            // any label.
            StoriesRepositoryImpl.getStoriesAndSaveToCache(
                BlazeDataSourceType.Labels(BlazeWidgetLabel.singleLabel("relay")), "row", "row", false, null,
            )
        }
        // The view model is built on the same "row" ids, so it reads the list cached above.
        val viewModel = StoriesPlayerViewModel(
            StoriesPlayerActivityArgs(
                null, "row", "row", null, null, PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
            ),
        )
        viewModel.initialize()
        // t1's only page a1 is unread, so the player starts there.
        assertEquals("a1", viewModel.pageId())
        // PREVIOUS on the first page of the first story keeps a1.
        viewModel.navigate(PlayerDirection.PREVIOUS)
        assertEquals("a1", viewModel.pageId())
        // NEXT leaves t1 and lands on t2's first unread page, b2, skipping b1.
        viewModel.navigate(PlayerDirection.NEXT)
        assertEquals("b2", viewModel.pageId())
        assertNull(viewModel.exitReason.value)
        // NEXT past b2, the last page, ends the player with STORIES_COMPLETED.
        viewModel.navigate(PlayerDirection.NEXT)
        assertEquals(ExitReason.STORIES_COMPLETED, viewModel.exitReason.value)
        // The next story is started by the skip that left the one before it (events are saved concurrently).
        val storyBounds = setOf(EventActionName.STORY_START, EventActionName.STORY_EXIT)
        val ofRow = { e: BlazeAnalyticsEvent -> e.event_action in storyBounds && e.story?.contentId in setOf("t1", "t2") }
        // Four bounds are expected: a start and an exit for each of t1 and t2.
        waitFor { delegated.count(ofRow) == 4 }
        val bounds = delegated.filter(ofRow)
            .map { "${it.story!!.contentId} ${it.event_action} ${it.story!!.startTrigger ?: it.story!!.exitTrigger}" }.sorted()
        assertEquals(listOf("t1 STORY_EXIT SKIP", "t1 STORY_START WIDGET", "t2 STORY_EXIT STORIES_COMPLETED", "t2 STORY_START SKIP"), bounds)
    }
}
