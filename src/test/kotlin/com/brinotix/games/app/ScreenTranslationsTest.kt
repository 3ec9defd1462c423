/*
 * Robolectric UI test that starts past onboarding, opens Settings → Language and checks the header
 * text the screen draws. It waits in three phases: for the Settings tab, for the Language item,
 * and for the language list shown without the settings list. The onboarding step is reset after
 * the test.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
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

/** The config's translations (the sample's translations.json) reach the screens that the main screen opens. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScreenTranslationsTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    // The language settings' header is the config's text for "language_header" (without it the key shows).
    @Test
    fun theLanguageSettingsDrawTheConfigsTextForTheirHeader() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/screen-translations-test"))
        var waits = 0
        do screen.settle(Duration.ofSeconds(1)) while ("Settings" !in screen.texts() && waits++ < 60)
        screen.perform("tap:Settings")
        // waits starts again at 0, so each later phase has its own 30 settles.
        waits = 0
        while ("Language" !in screen.texts() && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        screen.perform("tap:Language")
        // The settings list (whose item is "Language" too) has left once the language list shows alone.
        waits = 0
        // "Privacy policy" marks the settings list: the wait ends only once it has gone and
        // "English" shows.
        while (!("English" in screen.texts() && "Privacy policy" !in screen.texts()) && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        // With the settings list gone, "Language" can only come from the language screen itself.
        assertTrue("the language settings do not show the config's header: ${screen.texts()}", screen.texts().containsAll(listOf("English", "Language")))
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
