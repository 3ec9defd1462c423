/*
 * Robolectric UI tests of two settings rows, both starting from settingsTab, which launches past
 * onboarding and taps the Settings tab. The theme test checks three places the choice reaches: the
 * results SDK's theme, the stored user settings and the pixels the app draws. The edition test
 * taps the Paralympic row, checks that the app restarted and that the notification page lists that
 * edition's categories. waitFor never fails on its own, so a missing text shows up in the checks
 * after it.
 */
package com.brinotix.games.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import com.android.app.entity.OnBoardingStep
import com.android.coreui.data.local.PreferencesStore.PreferenceKeys
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.sdk.ThemeMode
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

/** Settings → Theme and the Olympic/Paralympic switch rows of the sample's settings page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class SettingsOptionsTest {

    /**
     * Getters: each use builds a new store and data source on the application, so none is held
     * across tests.
     */
    private val store get() = DataStorePreferences(RuntimeEnvironment.getApplication())
    private val settings get() = LiveDataSourceImpl(store)

    private fun settingsTab(): Start.Screen {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/settings-options-test"))
        screen.waitFor("Settings")
        screen.perform("tap:Settings")
        return screen
    }

    @Test
    fun theChosenThemeIsTheOneTheAppDrawsAndStarts() {
        val screen = settingsTab()
        screen.waitFor("Theme")
        screen.perform("tap:Theme")
        screen.waitFor("Dark")
        screen.perform("tap:Dark")
        // A fixed two-second settle, not a wait for text, gives the theme change time to reach the
        // SDK and the store.
        screen.settle(Duration.ofSeconds(2))
        // The results screens draw dark at once; the config (and with it the results SDK at the next start) reads it.
        assertEquals(ThemeMode.DARK, OlympicsSdk.getThemeMode().value)
        assertEquals("dark", runBlocking { settings.getUserSettings().theme })
        // The app's own screens draw the palette's dark form: back on Settings, a row's container is dark.
        screen.perform("back")
        screen.waitFor("Privacy settings")
        val window = screen.activity.window.decorView
        // Draws the whole window into an ARGB bitmap so its pixels can be read.
        val shot = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888).also { window.draw(Canvas(it)) }
        // On the 411×891 dp screen at xxhdpi, about 1233×2673 px, this samples roughly pixel
        // (1109, 534): nine tenths across and a fifth down.
        val row = shot.getPixel(window.width * 9 / 10, window.height / 5)
        // Dark means the sum of red, green and blue is below 384, an average under 128. For
        // example, 0x1E1E1E sums to 90; the pixel's hex is the failure message.
        assertTrue(Integer.toHexString(row), Color.red(row) + Color.green(row) + Color.blue(row) < 3 * 128)
    }

    @Test
    fun theParalympicSwitchRestartsInTheParalympicEdition() {
        val screen = settingsTab()
        screen.waitFor("Paralympic Games")
        screen.perform("tap:Paralympic Games")
        // A fixed three-second settle gives the switch time to restart the app before started is
        // read.
        screen.settle(Duration.ofSeconds(3))
        assertTrue("the app restarted", screen.started.isNotEmpty())
        screen.waitFor("Settings")
        screen.perform("tap:Settings")
        screen.waitFor("Notifications")
        screen.perform("tap:Notifications")
        screen.waitFor("Medal alerts")
        // The notification categories of the edition in force: the Paralympic one, not the Olympic one.
        assertTrue(screen.texts().toString(), screen.texts().any { it.startsWith("Paralympic schedule") })
        assertFalse(screen.texts().any { it.startsWith("Olympic schedule") })
    }

    private fun Start.Screen.waitFor(text: String) {
        var waits = 0
        // startsWith lets a row whose text continues past the title still match; up to 60
        // one-second settles.
        while (texts().none { it.startsWith(text) } && waits++ < 60) settle(Duration.ofSeconds(1))
    }

    // The preferences store outlives the test in this JVM: the next start begins light, in no edition, without the step.
    @After
    fun forget() = runBlocking {
        settings.resetOnBoarding()
        store.remove(PreferenceKeys.appModeKey)
        store.remove(PreferenceKeys.gamesModeKey)
        // The test set the results SDK's theme to DARK, so it is put back to SYSTEM as well as
        // removing the store's keys.
        OlympicsSdk.setThemeMode(ThemeMode.SYSTEM)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
