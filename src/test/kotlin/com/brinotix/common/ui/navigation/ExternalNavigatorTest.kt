/*
 * Checks that addEventToCalendar starts an ACTION_INSERT on the calendar events URI from the
 * activity that CurrentActivityTracker reports, with the event's title and end time as extras.
 */
package com.brinotix.common.ui.navigation

import android.app.Activity
import android.content.Intent
import android.provider.CalendarContract
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ExternalNavigatorTest {

    @Test
    fun calendarEventOpensFromTheCurrentActivity() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The first argument comes back as the title extra, and the last, 2000, as the end time
        // extra.
        ExternalNavigator(CurrentActivityTracker(activity)).addEventToCalendar("Final", "Men's final", "Stadium", 1_000L, 2_000L)

        // Robolectric records the intents an activity starts instead of launching them;
        // nextStartedActivity takes the oldest one from that record.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_INSERT, started.action)
        assertEquals(CalendarContract.Events.CONTENT_URI, started.data)
        assertEquals("Final", started.getStringExtra(CalendarContract.Events.TITLE))
        assertEquals(2_000L, started.getLongExtra(CalendarContract.EXTRA_EVENT_END_TIME, 0L))
    }
}
