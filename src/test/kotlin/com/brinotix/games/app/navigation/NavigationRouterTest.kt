/*
 * Checks which activity NavigationRouter reports as current when it gets lifecycle callbacks from
 * two activities opened one after the other.
 */
package com.brinotix.games.app.navigation

import android.app.Activity
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NavigationRouterTest {

    @Test
    fun `the activity on screen stays current until it stops, not when the one below it stops`() {
        val router = NavigationRouter()
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(router)
        val first = Robolectric.buildActivity(Activity::class.java).setup()
        val second = Robolectric.buildActivity(Activity::class.java).setup()
        // The first one stops while the second is on top, so the current one stays the second.
        first.pause().stop()
        assertSame(second.get(), router.getCurrentActivity())
        second.pause().stop()
        // Once the last activity stops, the router has none to report.
        assertNull(router.getCurrentActivity())
    }
}
