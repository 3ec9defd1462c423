/*
 * Three checks on the favourites screens of the started app. The first swaps the activity's
 * content for the favourites template alone and switches its tabs by tapping their keys. The
 * second jumps to the onboarding sports step through `rootNavigator`. The third starts past
 * onboarding, opens the overview step and confirms it. Each test waits with `settle` and reads
 * `screen.texts()`, and failures print those texts. `forgetTheStep` resets the stored onboarding
 * step after every test, and `serve` starts the shared server once for the class.
 */
package com.brinotix.games.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.ui.template.ProfileFavouritesTemplate
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The favourites screens in the started app (the main activity's screens read the sample's translations; a template drawn on its own shows its keys). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesScreensTest {

    @Test
    fun profileFavouritesOpenOnTheCountriesAndTheDisciplinesTabShowsTheSports() {
        val activity = Start.launch(null) as ComponentActivity
        // Replaces whatever the launch drew with the template inside the app's theme wrapper, so
        // only its screen is read.
        activity.setContent { GamesThemeWrapper { ProfileFavouritesTemplate() } }
        val screen = Start.Screen(activity, File("target/favourites-test")).apply { settle(Duration.ofSeconds(2)) }
        assertTrue(screen.texts().toString(), "profile_favorites_nocs_all" in screen.texts())
        // The sample config leaves the athletes tab off.
        assertFalse(screen.texts().toString(), "profile_favorites_athletes" in screen.texts())

        // Switches to the disciplines tab by tapping the node whose text is that key.
        screen.perform("tap:profile_favorites_disciplines")
        screen.report("tap:profile_favorites_disciplines")

        assertTrue(screen.texts().toString(), "profile_favorites_disciplines_all" in screen.texts())
        // Once the disciplines tab is chosen, the countries list is no longer drawn.
        assertFalse(screen.texts().toString(), "profile_favorites_nocs_all" in screen.texts())
    }

    @Test
    fun theOnboardingSportsStepIsReachedThroughTheNavigator() {
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/favourites-test")).apply { settle(Duration.ofSeconds(2)) }

        // Goes straight to the sports step without walking through the steps before it.
        activity.rootNavigator.navigateToOnBoarding(OnBoardingStep.FavouriteSports)
        screen.settle(Duration.ofSeconds(1))
        screen.report("sports step")

        assertTrue(screen.texts().toString(), "Choose your favourite sports" in screen.texts())
        assertTrue(screen.texts().toString(), "Save sports" in screen.texts())
    }

    @Test
    fun theOverviewStepShowsTheChosenFavouritesAndConfirmingEndsTheOnboarding() {
        // A user who finished onboarding on an earlier run starts on the main screen and opens the overview again.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/favourites-test")).apply { settle(Duration.ofSeconds(2)) }

        activity.rootNavigator.navigateToOnBoarding(OnBoardingStep.FavouriteOverview)
        screen.settle(Duration.ofSeconds(1))
        screen.report("overview step")
        assertTrue(screen.texts().toString(), "Your favourites" in screen.texts())

        // Confirming should leave the overview for the main screen, which the loop below waits
        // for.
        screen.perform("tap:Confirm")
        var waits = 0
        // The do-while settles at least once and at most 31 times, stopping as soon as "Home" is
        // shown.
        do screen.settle(Duration.ofSeconds(1)) while ("Home" !in screen.texts() && waits++ < 30)
        screen.report("confirmed")
        assertFalse(screen.texts().toString(), "Your favourites" in screen.texts())
        assertTrue(screen.texts().toString(), "Home" in screen.texts())
        // After the overview step is opened and confirmed, the stored last step reads
        // `FavouriteOverview` rather than the `FavouritesFinal` written before launch.
        assertEquals(OnBoardingStep.FavouriteOverview, runBlocking { settings.getUserSettings().onBoardingLastStep })
    }

    // The preferences store outlives the test in this JVM: the next start begins without the step.
    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    /**
     * A getter, so each use gets a new data source over the application's preferences store.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    companion object {
        // The JVM's one server: a config cached by this class's starts names it, so later starts reach it too.
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
