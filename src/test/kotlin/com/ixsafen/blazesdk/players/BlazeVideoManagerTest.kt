/*
 * Plays items end to end through a video manager from VideoManagerFactory, with BlazeSDK started
 * on a delegate that rewrites the item's URL. Every callback appends to one shared event list, and
 * the test polls that list until the wanted event appears. The first play checks the rewritten URI
 * and the full run of events up to the end. A second play on the same manager uses an unreachable
 * URL: it checks the error path, and that the first item's callbacks no longer report. The manager
 * is released last.
 */
package com.ixsafen.blazesdk.players

import android.os.Looper
import com.ixsafen.blazesdk.delegates.BlazeSDKDelegate
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationRequest
import com.ixsafen.blazesdk.delegates.models.BlazePlaybackModificationResponse
import com.ixsafen.blazesdk.networking.NetworkingHolder
import com.ixsafen.blazesdk.players.contracts.DominantVideoType
import com.ixsafen.blazesdk.players.contracts.PlayerConfig
import com.ixsafen.blazesdk.players.factories.VideoManagerFactory
import com.ixsafen.blazesdk.players.models.BlazePlayableItem
import com.ixsafen.blazesdk.players.models.PlayerItem
import com.ixsafen.blazesdk.players.models.PlayerPlaceholderModel
import com.ixsafen.blazesdk.prefetch.models.BlazeCachingLevel
import com.ixsafen.blazesdk.shared.BlazeSDK
import java.io.File
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import kotlinx.coroutines.MainScope
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeVideoManagerTest {
    /**
     * This is an absolute file URI string. The delegate maps the URL "reel" to it, and the
     * player's current media URI is later compared against this exact string.
     */
    private val clip = File("stubs/contentserver/sample/videos/reel.wav").absoluteFile.toURI().toString()

    /**
     * Wraps url as the item's Mp4 content, behind a placeholder whose callback does nothing.
     */
    private fun item(id: String, url: String) = BlazePlayableItem(
        id, PlayerItem.PlaceholderItem(PlayerPlaceholderModel(false) { _, _ -> }), BlazePlayableItem.Content.Video.Mp4(url, null, null, null),
    )

    /**
     * Polls condition for up to 10 s. Each round advances the shadowed main looper by 100 ms and
     * sleeps 20 ms so the player's own threads can progress. On timeout it returns without
     * failing, which leaves the failure to the assertions after it.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!condition() && System.currentTimeMillis() < end) {
            // The players' threads wait on the device's clock.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun theManagerPlaysTheDelegatesUrlAndReportsTheItemsEvents() {
        BlazeSDK.application = RuntimeEnvironment.getApplication()
        // The app's delegate hands back the URL to play (the app tokenizes it).
        NetworkingHolder.baseUrl = "http://127.0.0.1:9/"
        // The delegate swaps only "reel" for clip and returns every other URL unchanged, so the
        // second item reaches the player as given.
        BlazeSDK.init("key", null, null, BlazeCachingLevel.DEFAULT, null, null, object : BlazeSDKDelegate() {
            override suspend fun playbackModificationHandler(request: BlazePlaybackModificationRequest) =
                BlazePlaybackModificationResponse(if (request.originalURL == "reel") clip else request.originalURL)
        }, {}, {})
        // Non-looping VOD config. The !! fails the test if the factory returns null.
        val manager = VideoManagerFactory().createVideoManager(PlayerConfig(false, DominantVideoType.VOD), null, MainScope())!!
        // A thread-safe list, because the callbacks write to it from player threads while waitFor
        // reads it.
        val events = CopyOnWriteArrayList<String>()
        manager.play(
            item("a", "reel"),
            onPlaybackState = { events += "$it" },
            onPlayingChanged = { events += "playing $it" },
            onItemTransition = { events += "$it" },
            onItemEnded = { events += "ended" },
            onError = { events += "error" },
        )
        waitFor { "ended" in events }
        // The player must hold the delegate's rewritten URI, not the item's original "reel".
        assertEquals(clip, manager.exoPlayer.currentMediaItem!!.localConfiguration!!.uri.toString())
        // The factory's players do not loop: at the item's end the player pauses as well as ends.
        assertEquals("PLAYLIST_CHANGED", events.first())
        assertTrue(events.toString(), events.containsAll(listOf("STATE_READY", "playing true", "STATE_ENDED", "ended", "playing false")))

        // An unreachable item ends in an error (the player goes idle); the earlier item's listeners no longer report.
        events.clear()
        // Nothing is expected to answer on loopback port 9, so this item fails. Only onError and
        // onPlaybackState are passed this time.
        manager.play(item("b", "http://127.0.0.1:9/clip.mp4"), onError = { events += "error" }, onPlaybackState = { events += "$it" })
        waitFor { "error" in events }
        // Buffering may be reported any number of times, so it is filtered out before the exact
        // order is compared: error first, then STATE_INITIALIZED.
        assertEquals(listOf("error", "STATE_INITIALIZED"), events.filter { it != "STATE_BUFFERING" })
        manager.release()
    }
}
