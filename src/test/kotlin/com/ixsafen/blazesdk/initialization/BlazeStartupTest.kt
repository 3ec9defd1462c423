/*
 * Runs the whole app through its Start harness to check that a story link, delivered as a new VIEW
 * intent, makes the app start the stories player. The harness is served once per class. The
 * onboarding step is stored before launch and reset after each test, together with the system
 * property. The test polls the harness's screen, first for the home content and then for the
 * started player's intent.
 */
package com.ixsafen.blazesdk.initialization

import android.content.Intent
import android.net.Uri
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.brinotix.games.app.Start
import com.brinotix.games.app.StartTest
import com.ixsafen.blazesdk.features.stories.players.ui.StoriesPlayerActivity
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowInstrumentation

/** The SDK's startup initializer runs at the app's start (App Startup's provider in the manifest). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class BlazeStartupTest {

    /**
     * A getter, so each use builds a new data source over the app's DataStore preferences.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    // A link on the config's story sharing path (blaze/AppConfigurations.json), handed to the running app as a VIEW
    // intent, opens the stories player on the linked story (blaze/Stories/ids.json).
    @Test
    fun aStoryLinkHandedToTheAppOpensTheStoriesPlayer() {
        // Builds the Blaze URL from the remote config URL property plus BLAZE_PATH; forgetTheStep
        // clears it again.
        System.setProperty(Start.BLAZE_URL, System.getProperty(Start.REMOTE_CONFIG_URL) + Start.BLAZE_PATH)
        // Stored before launch so that the app starts at the final onboarding step.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val activity = Start.launch(null)
        val screen = Start.Screen(activity, File("target/blaze-startup-test"))
        var waits = 0
        // Settles in 1 s steps until "Medal moments" shows, with at most 61 settles, because the
        // first runs before waits is checked.
        do screen.settle(Duration.ofSeconds(1)) while ("Medal moments" !in screen.texts() && waits++ < 60)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("http://localhost/stories/wsc-2"))
        // Delivered to the activity that is already running, through onNewIntent rather than a
        // fresh launch.
        ShadowInstrumentation.getInstrumentation().callActivityOnNewIntent(activity, link)
        // The harness starts the activities that the app asks for after a step, and keeps their intents.
        val player = StoriesPlayerActivity::class.java.name
        waits = 0
        // At most 20 one-second waits, checking after each whether a stories player has been
        // started.
        while (screen.started.none { it.component?.className == player } && waits++ < 20) screen.perform("wait:1")
        // The player must be the last activity the app asked to start.
        assertEquals(player, screen.started.lastOrNull()?.component?.className)
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }.also { System.clearProperty(Start.BLAZE_URL) }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
