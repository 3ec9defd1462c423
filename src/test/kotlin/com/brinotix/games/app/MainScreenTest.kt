/*
 * Each test writes an onboarding step to the preferences store and launches the app through
 * `Start`. It then polls the screen's texts with one-second settles until the expected ones appear
 * or a wait count runs out, and asserts. Actions go through `screen.perform` with strings such as
 * "tap:<text>" or "back". `forgetTheStep` resets the step and clears the short-video URL property
 * after each test. `serve` starts the class's server once.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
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

/** The start of a user who finished onboarding on an earlier run: the splash hands on to the main screen (or to the step left). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MainScreenTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun startsThroughTheSplashToTheMainScreenWithItsBottomMenuAndHomeFeed() {
        // What the earlier run left: its last onboarding step, saved in the app's preferences.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/main-screen-test"))
        // The bottom menu's labels plus the first story title from the home feed.
        val drawn = listOf("Home", "Settings", "Opening ceremony lights up the river")
        // The config and the startup feed load off the main thread, in real time.
        var waits = 0
        // At least 1 and at most 61 settles.
        do screen.settle(Duration.ofSeconds(1)) while (!screen.texts().containsAll(drawn) && waits++ < 60)
        assertTrue("the main screen (bottom menu, home feed) is not on the screen: ${screen.texts()}", screen.texts().containsAll(drawn))
    }

    // One who left onboarding after sign-in resumes on its notification step: a switch turned on and "Continue" leave it.
    @Test
    fun theNotificationStepIsLeftWithASwitchOnAndContinue() {
        // A user whose last step is `Auth` resumes on the notification step.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.Auth) }
        val screen = Start.Screen(Start.launch(null), File("target/main-screen-test"))
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while ("Stay up to date" !in screen.texts() && waits++ < 60)
        // Turns the "Games news" switch on before "Continue" is tapped.
        screen.perform("tap:Games news")
        screen.perform("tap:Continue")
        waits = 0
        // No settle if "Home" is already shown; otherwise at most 30.
        while ("Home" !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the notification step was not left: ${screen.texts()}", "Home" in screen.texts())
    }

    // A tap on a story of the Home feed follows its link: the carousel hands the item's link to the feed's link handling.
    @Test
    fun tappingTheFirstStoryOpensThePageItLinksTo() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/main-screen-test"))
        val story = "Opening ceremony lights up the river"
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while (story !in screen.texts() && waits++ < 60)
        // The tap finds the node whose text is the story's title.
        screen.perform("tap:$story")
        // The story's link names its detail page (pages/story-1.json), loaded off the main thread.
        val detail = "Boats carry the teams along the river"
        waits = 0
        while (detail !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the story's page is not on the screen: ${screen.texts()}", detail in screen.texts())
    }

    // The reel item of the Home feed opens the vertical video feed at the first recommendation (videos/recommendations.json),
    // whose stream, tokenized at the config's tokenizedUrl endpoint (videos/tokenize.json), its player plays; the feed's
    // back icon returns to Home.
    @Test
    fun tappingTheReelItemOpensTheVerticalVideoFeedAndPlaysItsFirstVideo() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        // Atomic, so counts added by the listener on whichever thread writes audio are seen by the
        // test thread.
        val played = AtomicInteger()
        // Adds the size of every buffer written to any audio track, so a positive total means
        // playback produced sound.
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        val screen = Start.Screen(Start.launch(null), File("target/main-screen-test"))
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while ("Watch the reel" !in screen.texts() && waits++ < 60)
        screen.perform("tap:Watch the reel")
        val first = "The winning dive, frame by frame"
        waits = 0
        while (first !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the reel's first video is not on the screen: ${screen.texts()}", first in screen.texts())
        waits = 0
        // Waits until any audio has been written, at most 30 settles.
        while (played.get() == 0 && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the reel's first video does not play", played.get() > 0)
        // Taps the feed's back icon by its label.
        screen.perform("tap:Atrás")
        waits = 0
        // Waits for the first video's title to leave the screen, at most 10 settles.
        while (first in screen.texts() && waits++ < 10) screen.settle(Duration.ofSeconds(1))
        assertTrue("the reel is still on the screen: ${screen.texts()}", first !in screen.texts() && "Watch the reel" in screen.texts())
    }

    // The config's short-video integration (remoteconfig.json) points the SDK at the sample's blaze/ folder: the Home
    // feed's stories row (VerticalVideoWSCModule) draws the labelled stories (blaze/Stories/index.json); a tapped one opens the
    // stories player, its own activity, over the main screen, and back returns to the row.
    @Test
    fun aTappedStoryOfTheHomeStoriesRowOpensTheStoriesPlayer() {
        // Points the short-video SDK at the blaze path under the remote config server's URL.
        // `forgetTheStep` clears the property again.
        System.setProperty(Start.BLAZE_URL, System.getProperty(Start.REMOTE_CONFIG_URL) + Start.BLAZE_PATH)
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/main-screen-test"))
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while ("Medal moments" !in screen.texts() && waits++ < 60)
        assertTrue("the stories row is not on the screen: ${screen.texts()}", "Medal moments" in screen.texts())
        screen.perform("tap:Medal moments")
        // The tap has started the stories player's own activity, and `screen.activity` now follows
        // it.
        assertTrue("the stories player is not on the screen: ${screen.texts()}", screen.activity is StoriesPlayerActivity)
        // The story's page with its call to action.
        assertTrue(screen.texts().containsAll(listOf("Medal moments", "Read more")))
        // Back closes the player, so `screen.activity` is the main activity again with the stories
        // row showing.
        screen.perform("back")
        assertTrue(screen.activity is MainActivity && "Behind the scenes" in screen.texts())
    }

    // The preferences store outlives the test in this JVM: the next start begins without the step.
    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }.also { System.clearProperty(Start.BLAZE_URL) }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
