/*
 * Checks that restartApp starts MainActivity in a new task from the activity on screen and
 * finishes that activity. NavigationRouter learns which activity is current through the
 * application's lifecycle callbacks, and NavigationController takes it from the router.
 */
package com.brinotix.games.app.navigation

import android.app.Activity
import android.content.Intent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class NavigationControllerTest {

    @Test
    fun `restarting the app starts the launcher activity in a fresh task and closes the one on screen`() {
        val router = NavigationRouter()
        // Registered before the activity is built; otherwise the router never sees its lifecycle
        // and has no current activity.
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(router)
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        NavigationController(router).restartApp()

        val started = shadowOf(activity).nextStartedActivity
        assertEquals("com.brinotix.games.app.MainActivity", started.component?.className)
        // Masking with the flag checks only CLEAR_TASK, whatever other flags the intent sets.
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TASK, started.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK)
        assertTrue(activity.isFinishing)
    }
}
