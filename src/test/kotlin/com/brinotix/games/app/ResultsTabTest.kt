package com.brinotix.games.app

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.android.app.entity.OnBoardingStep
import com.android.componentscore.semanticsNodes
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
        // A row opens its disciplines, a discipline its medallists (the NOC's disciplines in medals.json).
        screen.perform("tap:Norway")
        screen.perform("tap:Alpine Skiing")
        screen.await("O. Nordmann")
        screen.perform("tap:Schedule")
        // A row's description begins with its start time (the day's startDates carry their offset, as the results code reads them);
        // the medal table's open discipline also says "Men's Downhill", so the wait is for the schedule's row itself.
        val row = Regex("^\\d\\d:\\d\\d, men's downhill")
        var waits = 0
        while (screen.texts().none { row.containsMatchIn(it) } && waits++ < 60) screen.settle(Duration.ofSeconds(1))
        assertTrue(screen.texts().toString(), screen.texts().any { row.containsMatchIn(it) })
        screen.await("Feb 08") // the day selector shows the day of the rows on the screen
    }

    // The medals page's "More results" box (an InfoBoxModule that the medal table shows after its rows) links the other views' pages.
    private fun openMoreResults(view: String): Start.Screen {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/results-tab-test"))
        screen.await("Medals")
        screen.perform("tap:Medals")
        screen.await(view)
        screen.perform("tap:$view")
        return screen
    }

    // The medallists (…/competition/api/ENG/medallists.json); a row opens its medals.
    @Test
    fun theMedallistsViewListsTheSamplesMedallists() {
        val screen = openMoreResults("Medalists")
        screen.await("ola nordmann") // the row's description: NOC, name, medals
        screen.perform("tap:ola nordmann")
        screen.await("Men's Downhill")
    }

    // The schedule grid (…/schedules/api/ENG/schedulegrid.json): a row per discipline, a cell per competition day.
    @Test
    fun theScheduleGridShowsEachDisciplinesMedalDays() {
        val screen = openMoreResults("Schedule grid")
        screen.await("February 08, Alpine Skiing, Medal event")
        screen.await("February 07, Biathlon, Medal event")
    }

    // Medals by sport (…/ENG/eventmedals.json): an event row opens its winners when it has any, whatever its place in the sport.
    @Test
    fun anEventRowOpensOnlyWhenItHasWinners() {
        val screen = openMoreResults("Medals by sport")
        screen.await("Alpine Skiing")
        screen.perform("tap:Alpine Skiing")
        screen.await("Women's Downhill")
        fun disabled(event: String) = generateSequence(semanticsNodes(screen.activity.window.decorView)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == event } }) { it.parent }
            .first { SemanticsActions.OnClick in it.config }.config.contains(SemanticsProperties.Disabled)
        assertTrue(!disabled("Men's Downhill") && disabled("Women's Downhill"))
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
