/*
 * Opens Home's "Live now" items and checks what the video player page shows for each. openFromHome
 * stores a step past onboarding, launches the app, settles until the item's text shows and taps
 * it. Each test then polls the Screen until a sign of its case appears. That sign is audio data
 * written to ShadowAudioTrack, the player's Pause control, or the availability message; the test
 * then asserts on it. The step is reset after each test and the shared sample server is set up
 * once per class.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAudioTrack

/** The Home feed's "Live now" items open the video player page (a `videoplayer` link) on their feed's video player section. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPlayerTest {

    /**
     * Built anew on each use over the application's DataStore preferences, so setting and
     * resetting the step hit the same store.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    /**
     * Does not assert that the item appeared; if it never shows, the test's own assertion reports
     * the screen's texts.
     */
    private fun openFromHome(item: String): Start.Screen {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/video-player-test"))
        var waits = 0
        // do-while settles at least once, then up to 60 more times while the item is missing,
        // about 61 s at most.
        do screen.settle(Duration.ofSeconds(1)) while (item !in screen.texts() && waits++ < 60)
        screen.perform("tap:$item")
        return screen
    }

    // pages/live-1.json: its vod item's stream, tokenized at the config's tokenizedUrl endpoint, plays on the player.
    @Test
    fun aLiveItemOpensThePlayerThatPlaysItsStream() {
        // Counts bytes handed to audio tracks; the listener is added before opening, so no early
        // data is missed.
        val played = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        val screen = openFromHome("Swimming: 100m freestyle heats")
        var waits = 0
        val home = "Opening ceremony lights up the river"
        // Goes on while either nothing has played or the Home headline is still shown, for up to
        // 31 one-second settles.
        while ((played.get() == 0 || home in screen.texts()) && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the player page did not open: ${screen.texts()}", home !in screen.texts())
        assertTrue("the video does not play: ${screen.texts()}", played.get() > 0)
    }

    // The controls show as the player starts; their pause stops the clip (videos/reel.wav, 3 s) before its end: the play
    // control comes back while the clip is not over.
    @Test
    fun thePauseControlStopsThePlayer() {
        val screen = openFromHome("Swimming: 100m freestyle heats")
        var waits = 0
        // Polls in 16 ms steps, up to 2000 of them (about 32 s), so the tap comes soon after Pause
        // shows and well inside the 3 s clip.
        while ("Pause" !in screen.texts() && waits++ < 2000) screen.settle(Duration.ofMillis(16))
        screen.perform("tap:Pause")
        // "00:03 /" would start the time text at the clip's end, so seeing Play without it means
        // the pause came first.
        assertTrue("the player did not pause: ${screen.texts()}", "Play" in screen.texts() && screen.texts().none { it.startsWith("00:03 /") })
    }

    // pages/live-2.json: an item without a stream whose error type is "georestricted" shows that state's overlay, with
    // the message of the config's translations.
    @Test
    fun anItemWithoutAStreamShowsItsAvailabilityState() {
        val screen = openFromHome("Fencing: sabre quarter-finals")
        val message = "This video is not available in your country"
        var waits = 0
        // Up to 31 one-second settles for the overlay's translated message.
        while (message !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the availability state is not on the screen: ${screen.texts()}", message in screen.texts())
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
