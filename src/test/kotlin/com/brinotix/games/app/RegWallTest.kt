/*
 * Robolectric UI tests of the reg wall. One test reaches the wall from a story's video and signs
 * up through it. The other navigates straight to the wall's onboarding step through the main
 * activity's navigator. Playback is detected by a listener on Robolectric's audio track that
 * counts the bytes written, and each test clears the step and the accounts afterwards.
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

/**
 * The story page's video behind the reg wall (pages/replay-1.json, `regWall` true): signed out, its page gives way to
 * the wall (the config's `regwall` page); the wall's sign-in leads to sign-in, and once signed in the video's player
 * opens in the wall's place.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RegWallTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))
    private lateinit var screen: Start.Screen

    private fun await(vararg texts: String) {
        var waits = 0
        while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
    }

    @Test
    fun signedOutTheVideoShowsTheWall_andSigningInThereOpensItsPlayer() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        screen = Start.Screen(Start.launch(null), File("target/reg-wall-test"))
        await("Opening ceremony lights up the river")
        screen.perform("tap:Opening ceremony lights up the river")
        await("Opening ceremony: full replay")
        screen.perform("tap:Opening ceremony: full replay")
        await("Sign in to watch", "Sign in")

        screen.perform("tap:Sign in")
        await("Continue with e-mail")
        screen.perform("tap:Continue with e-mail")
        // No text is awaited before typing, so one fixed settle gives the e-mail field time to
        // show.
        screen.settle(Duration.ofSeconds(1))
        screen.perform("type:fan@example.com")
        screen.perform("tap:Next")
        await("Create a password")
        screen.perform("type:Secret123")
        // The AtomicInteger lets the listener's lambda add to a count the test reads; the listener
        // is added just before the last Next, so only audio after sign-up counts.
        val played = AtomicInteger()
        ShadowAudioTrack.addAudioDataListener { _, data, _ -> played.addAndGet(data.size) }
        screen.perform("tap:Next")
        var waits = 0
        // Up to 30 one-second settles, until any audio byte has been written.
        while (played.get() == 0 && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the video does not play: ${screen.texts()}", played.get() > 0 && "Sign in to watch" !in screen.texts())
    }

    @Test
    fun theOnboardingRegWallStepShowsTheWall() {
        // The cast to MainActivity exposes rootNavigator; no onboarding step is stored here, so
        // the test navigates to the wall's step itself.
        val activity = Start.launch(null) as MainActivity
        // The two-second settle lets the launch run before the navigation replaces its screen.
        screen = Start.Screen(activity, File("target/reg-wall-test")).apply { settle(Duration.ofSeconds(2)) }

        activity.rootNavigator.navigateToOnBoarding(OnBoardingStep.RegWallScreen)

        await("Sign in to watch", "Sign in")
    }

    @After
    fun forgetTheStepAndTheAccounts() = StartTest.forgetTheStepAndTheAccounts()

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
