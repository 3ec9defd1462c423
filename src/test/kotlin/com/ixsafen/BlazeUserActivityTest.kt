/*
 * Checks that the SDK's user-activity sync posts viewed story pages and moments, keeps them when a
 * post is refused, applies activity fetched from the server, and prefetches the next page image.
 * Each test runs against a local HttpServer. Its handler records every path and every posted body
 * into shared lists. Its reply to a post or an activity fetch comes from two volatile fields that
 * a test may change first. start() wipes the database, points networking at the server and waits
 * for SDK init before any test step, and stop() shuts the server.
 */
package com.ixsafen

import android.os.Looper
import com.ixsafen.blazesdk.ads.models.ui.BlazeStoriesAdsConfigType
import com.ixsafen.blazesdk.data_source.BlazeDataSourceType
import com.ixsafen.blazesdk.database.BlazeDatabase
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.features.moments.repos.MomentsRepository
import com.ixsafen.blazesdk.features.stories.models.args.StoriesPlayerActivityArgs
import com.ixsafen.blazesdk.features.stories.players.viewmodels.StoriesPlayerViewModel
import com.ixsafen.blazesdk.features.stories.repos.StoriesRepositoryImpl
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.models.OriginTriggerType
import com.ixsafen.blazesdk.players.models.PlayerSessionTracker
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import com.ixsafen.blazesdk.user_activity.UserActivityConfig
import com.ixsafen.blazesdk.user_activity.UserActivityManager
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.CopyOnWriteArrayList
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
class BlazeUserActivityTest {
    private lateinit var server: HttpServer
    /**
     * Every request path, in arrival order; the prefetch test finds the next page's image request
     * here.
     */
    private val paths = CopyOnWriteArrayList<String>()
    /**
     * Bodies of POSTs to /UserActivity only; the handler appends from the server thread, which is
     * why these lists are copy-on-write.
     */
    private val posted = CopyOnWriteArrayList<String>()
    /**
     * Status sent back for a post, for example 500 to refuse one; volatile because the server
     * thread reads what the test thread sets.
     */
    @Volatile private var postStatus = 200
    /**
     * JSON returned for a GET of /UserActivity; its lists are empty by default, and a test
     * replaces it before opening a story when it needs fetched activity.
     */
    @Volatile private var activity = """{"viewedStoryPages":[],"viewedMoments":[],"likedMoments":[],"interactionResponses":[]}"""
    private val db get() = BlazeDatabase.instance()!!

    /**
     * Builds one image page whose rendition points back at this server, e.g. page("s4b") links
     * /img/s4b.jpg, so a fetch of that image shows up in paths; it reads the server's port, so
     * start() must have run.
     */
    private fun page(id: String) =
        """{"id":"$id","duration":5,"baseLayer":{"type":"Image","content":{"renditions":[{"url":"http://127.0.0.1:${server.address.port}/img/$id.jpg"}]}}}"""

    @Before
    fun start() {
        // Port 0 lets the system pick a free port, which is read back later from server.address.
        server = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            paths.add(path)
            // A GET of /UserActivity is the activity fetch and is not recorded; only a POST there
            // is.
            val post = exchange.requestMethod == "POST" && path == "/UserActivity"
            if (post) posted.add(exchange.requestBody.readBytes().decodeToString())
            // For /Stories/ids the story id is the query text after "Ids=" up to the next "&", so
            // Ids=s1&x=1 yields one story s1 with pages s1a and s1b; a GET of /UserActivity
            // returns activity.
            val body = when (path) {
                "/AppConfigurations" -> """{"configurations":{"allowActivitySync":true}}"""
                "/Stories/ids" -> exchange.requestURI.query.substringAfter("Ids=").substringBefore("&")
                    .let { """{"result":[{"id":"$it","title":"Relay","pages":[${page(it + "a")},${page(it + "b")}]}]}""" }
                "/UserActivity" -> if (post) "{}" else activity
                else -> "{}"
            }
            // postStatus applies to posts only; every other request gets 200.
            exchange.sendResponseHeaders(if (post) postStatus else 200, body.length.toLong())
            exchange.responseBody.use { it.write(body.toByteArray()) }
        }
        server.start()
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        // Without this, rows left by an earlier test would be counted by unsynced().
        db.clearAllTables()
        // Set before init so that the SDK's requests reach the local server.
        NetworkingHolder.baseUrl = "http://127.0.0.1:${server.address.port}/"
        var ready = false
        // Both callbacks set ready, so the wait ends whether init succeeds or fails.
        BlazeSDK.init("good", null, null, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {}, { ready = true }, { ready = true })
        waitFor { ready }
    }

    @After
    fun stop() {
        server.stop(0)
    }

    /**
     * Polls the condition, idling the Robolectric main looper so queued main-thread work runs, and
     * sleeps 20 ms between polls; after 8 s it returns without failing and leaves the assertion to
     * the caller.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 8000
        while (!condition() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun openStory(id: String) = StoriesPlayerViewModel(
        StoriesPlayerActivityArgs(
            null, id, id, null, null, PlayerSessionTracker(OriginTriggerType.WIDGET), BlazeStoriesAdsConfigType.FIRST_AVAILABLE_ADS_CONFIG,
        ),
    ).also {
        // Awaited before initialize, so the story and both its pages are cached when the view
        // model starts.
        runBlocking { StoriesRepositoryImpl.getStoriesAndSaveToCache(BlazeDataSourceType.Ids(listOf(id)), id, id, false, null) }
        it.initialize()
    }

    // The post and fetch jobs that BlazeSDK repeats at the configured intervals, run once (the threshold given).
    private fun post() = runBlocking { UserActivityManager.postUserActivity(1) }

    /**
     * The tests read this sum as the story pages and viewed moments still waiting to be sent,
     * which must be 0 after an accepted post.
     */
    private fun unsynced() = db.storyPageDao.getStoryPagesCount() + db.momentsViewedDao.getMomentsViewedCount()

    @Test
    fun aShownStoryPageAndAViewedMomentArePostedAndMarkedSynced() {
        // Opening shows only the first page, so the post lists s1a and not s1b.
        openStory("s1")
        MomentsRepository.markMomentViewed("m1", true, null, null)
        post()
        assertTrue(posted.any { """"viewedStoryPages":["s1a"]""" in it })
        assertTrue(posted.any { """"viewedMoments":["m1"]""" in it })
        assertEquals(0, unsynced())
    }

    @Test
    fun aRefusedPostKeepsTheActivityToSendAgain() {
        postStatus = 500
        MomentsRepository.markMomentViewed("m2", true, null, null)
        post()
        // single() also checks that the refused attempt was the only post.
        assertTrue(""""viewedMoments":["m2"]""" in posted.single())
        // The moment stays stored after the 500, and the next post sends it.
        assertEquals(1, unsynced())
        postStatus = 200
        post()
        assertEquals(0, unsynced())
    }

    @Test
    fun theFetchedActivityMarksPagesAndMomentsViewedAndLiked() {
        activity = """{"viewedStoryPages":["s3b"],"viewedMoments":["m9"],"likedMoments":["m9"],"interactionResponses":[]}"""
        openStory("s3")
        // Runs the activity fetch job once and waits for it to finish.
        runBlocking { UserActivityConfig.activityTracker(0).join() }
        // s3a was read by being shown and s3b by the fetched activity, so both pages are read.
        assertEquals(listOf(true, true), StoriesRepositoryImpl.getStories("s3").single().pages.map { it.isRead })
        assertEquals(listOf("m9"), db.momentsViewedDao.getViewedIds(listOf("m9")))
        assertTrue(db.momentsLikedDao.isLiked("m9"))
    }

    @Test
    fun aShownStoryPagePrefetchesTheNextPageImage() {
        val viewModel = openStory("s4")
        waitFor { "/img/s4b.jpg" in paths }
        assertTrue("/img/s4b.jpg" in paths)
        // The shown page is still the first one; s4b was only fetched ahead.
        assertEquals("s4a", viewModel.currentPage.replayCache.single().second.id)
    }
}
