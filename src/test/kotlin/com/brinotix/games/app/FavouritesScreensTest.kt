package com.brinotix.games.app

import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import com.android.app.entity.OnBoardingStep
import com.brinotix.common.ui.template.ProfileFavouritesTemplate
import contentserver.ContentServer
import java.io.File
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The favourites screens in the started app (the sample's translations have none of their texts, so each shows its key). */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FavouritesScreensTest {

    @Test
    fun profileFavouritesOpenOnTheCountriesAndTheDisciplinesTabShowsTheSports() {
        val activity = Start.launch(null) as ComponentActivity
        activity.setContent { GamesThemeWrapper { ProfileFavouritesTemplate() } }
        val screen = Start.Screen(activity, File("target/favourites-test")).apply { settle(Duration.ofSeconds(2)) }
        assertTrue(screen.texts().toString(), "profile_favorites_nocs_all" in screen.texts())
        // The sample config leaves the athletes tab off.
        assertFalse(screen.texts().toString(), "profile_favorites_athletes" in screen.texts())

        screen.perform("tap:profile_favorites_disciplines")
        screen.report("tap:profile_favorites_disciplines")

        assertTrue(screen.texts().toString(), "profile_favorites_disciplines_all" in screen.texts())
        assertFalse(screen.texts().toString(), "profile_favorites_nocs_all" in screen.texts())
    }

    @Test
    fun theOnboardingSportsStepIsReachedThroughTheNavigator() {
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/favourites-test")).apply { settle(Duration.ofSeconds(2)) }

        activity.rootNavigator.navigateToOnBoarding(OnBoardingStep.FavouriteSports)
        screen.settle(Duration.ofSeconds(1))
        screen.report("sports step")

        assertTrue(screen.texts().toString(), "select_favorites_disciplines_title" in screen.texts())
        assertTrue(screen.texts().toString(), "select_favorites_disciplines_cta" in screen.texts())
    }

    companion object {
        private val server = ContentServer(File("stubs/contentserver/sample"))

        @BeforeClass
        @JvmStatic
        fun serve() {
            server.start()
            System.setProperty(Start.REMOTE_CONFIG_URL, server.url)
        }

        @AfterClass
        @JvmStatic
        fun stop() = server.stop()
    }
}
