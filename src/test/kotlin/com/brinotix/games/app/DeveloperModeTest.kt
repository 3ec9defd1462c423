/*
 * Starts the app as a user past onboarding and polls until the main screen's "Settings" label
 * appears. It then hands the main view model referring params whose deeplink path names the
 * developer page, and polls until that page's option groups are drawn. The onboarding step is
 * written before launch and reset after each test. The class-wide server is started once by
 * `StartTest.serve`.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The developer-mode template (its title a string that the code reads by number) opens from its link and shows its option groups. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class DeveloperModeTest {

    /**
     * A getter, so every read builds a new data source over the application's preferences store.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    // The sample's deep-link table opens the template for olympics://developer, as Branch hands a link's path on.
    @Test
    fun theDeveloperModeLinkOpensItsOptions() {
        // Written before launch so that the start skips onboarding.
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val activity = Start.launch(null) as MainActivity
        val screen = Start.Screen(activity, File("target/developer-mode-test"))
        var waits = 0
        // The do-while settles at least once. The condition can hold 60 times, so there are at
        // most 61 one-second settles. The test carries on even if "Settings" never appears.
        do screen.settle(Duration.ofSeconds(1)) while ("Settings" !in screen.texts() && waits++ < 60)
        // The escaped dollar makes the key the literal text `$deeplink_path` rather than a string
        // template.
        MainActivity.mainViewModel(activity).onBranchReferringParams(JSONObject().put("\$deeplink_path", "olympics://developer"), null)
        val options = listOf("Environments", "Clipboard", "Config")
        waits = 0
        // The check comes first, so nothing is settled if the options are already shown; there are
        // at most 30 settles.
        while (!screen.texts().containsAll(options) && waits++ < 30) screen.settle(Duration.ofSeconds(1))
        assertTrue("the developer-mode options are not on the screen: ${screen.texts()}", screen.texts().containsAll(options))
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
