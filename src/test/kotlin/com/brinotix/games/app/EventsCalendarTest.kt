/*
 * Starts the app past onboarding, waits for the home feed's "Events calendar" card, taps it and
 * waits for the calendar's month headers and event cards. The local `await` helper polls the
 * screen's texts until all the given ones appear, then asserts. The onboarding step is written
 * before launch and reset after the test. The class-wide server comes from `StartTest.serve`.
 */
package com.brinotix.games.app

import com.android.app.entity.OnBoardingStep
import com.brinotix.common.framework.datasource.LiveDataSourceImpl
import com.brinotix.common.framework.manager.sharedpreferences.DataStorePreferences
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/** The home page's "Events calendar" card (template `events-distributive`) opens the events calendar: its feed's events under month headers. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class EventsCalendarTest {

    /**
     * A getter: a new data source over the application's preferences store on each read.
     */
    private val settings get() = LiveDataSourceImpl(DataStorePreferences(RuntimeEnvironment.getApplication()))

    @Test
    fun theCalendarListsItsEventsByMonth() {
        runBlocking { settings.setOnBoardingStep(OnBoardingStep.FavouritesFinal) }
        val screen = Start.Screen(Start.launch(null), File("target/events-calendar-test"))
        // Polls with one-second settles until every text is present, at most 60 settles. It then
        // asserts, so a timeout fails with the screen's texts in the message.
        fun await(vararg texts: String) {
            var waits = 0
            while (!screen.texts().containsAll(texts.toList()) && waits++ < 60) screen.settle(Duration.ofSeconds(1))
            assertTrue("${texts.toList()} not on the screen: ${screen.texts()}", screen.texts().containsAll(texts.toList()))
        }
        await("Events calendar")
        // The tap action finds the node by its text "Events calendar".
        screen.perform("tap:Events calendar")
        // Each event card's texts are one node: its dates (the feed's start and end times), title, live badge and label.
        val months = listOf("Jan'26", "17 - 18 JAN | Ski jumping: large hill test event", "Feb'26", "6 FEB | Opening ceremony | Live | Live streams")
        await(*months.toTypedArray())
        // Filtering keeps screen order, so this checks that January's header comes before its
        // event and February's section follows. A matching text shown twice would lengthen the
        // list and fail the check.
        assertEquals(months, screen.texts().filter { it in months })
    }

    @After
    fun forgetTheStep() = runBlocking { settings.resetOnBoarding() }

    companion object {
        @BeforeClass
        @JvmStatic
        fun serve() = StartTest.serve()
    }
}
