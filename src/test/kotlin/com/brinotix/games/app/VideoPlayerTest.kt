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
@Config(qualifiers = "w411dp-h891dp-xxhdpi", shadows = [NoCastDevice::class, NoCastSession::class])
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class VideoPlayerTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    private fun openFromHome(item: String): Start.Screen {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/video-player-test"))
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while (item !in screen.texts() && waits++ < 60)
        screen.perform("tap:$item")
        return screen
    }

    // pages/live-1.json: its vod item's stream, tokenized at the config's tokenizedUrl endpoint, plays on the player.
    @Test
    fun aLiveItemOpensThePlayerThatPlaysItsStream() {
        val played = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        val screen = openFromHome("Swimming: 100m freestyle heats")
        var waits = 0
        val home = "Opening ceremony lights up the river"
        while ((played.get() == 0 || home in screen.texts()) && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the player page did not open: ${screen.texts()}", home !in screen.texts())
        assertTrue("the video does not play: ${screen.texts()}", played.get() > 0)
    }

    // pages/live-2.json: an item without a stream whose error type is "georestricted" shows that state's overlay, whose
    // message is its translation key (nothing in the app provides LocalTranslations from the config's translations).
    @Test
    fun anItemWithoutAStreamShowsItsAvailabilityState() {
        val screen = openFromHome("Fencing: sabre quarter-finals")
        val message = "videoplayer_country_not_available"
        var waits = 0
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
