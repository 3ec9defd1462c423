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

/** The sample's results tabs: pages with the results template, whose section the results SDK draws from the results API. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ResultsTabTest {

    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    private fun Start.Screen.await(text: String) {
        var waits = 0
        while (texts().none { it.contains(text, ignoreCase = true) } && waits++ < 60) settle(Duration.ofSeconds(1))
        assertTrue("'$text' not on the screen: ${texts()}", texts().any { it.contains(text, ignoreCase = true) })
    }

    // The medal table (wmr-owg2026/competition/api/ENG/medals.json) and the day's schedule (…/schedule/lite/day/2026-02-08.json).
    @Test
    fun theMedalsAndScheduleTabsShowTheResultsSdksScreens() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/results-tab-test"))
        screen.await("Medals")
        screen.perform("tap:Medals")
        screen.await("Norway")
        screen.perform("tap:Schedule")
        screen.await("Men's Downhill")
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
