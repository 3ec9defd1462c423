/*
 * Casts the application Robolectric built from the manifest to `GamesApp` and checks that its
 * injected fields are set. `sdkManager` is read through `get()`, so its holder must also supply a
 * value.
 */
package com.brinotix.games.app

import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The manifest's application starts through its Hilt base, and the component fills its fields. */
@RunWith(RobolectricTestRunner::class)
class GamesAppStartTest {

    @Test
    fun applicationStartsWithItsFieldsInjected() {
        // The cast fails if the manifest's application is some other class.
        val app = RuntimeEnvironment.getApplication() as GamesApp

        assertNotNull(app.currentActivityProvider)
        assertNotNull(app.uncaughtErrorLogger)
        assertNotNull(app.firebaseUncaughtExceptionLogger)
        assertNotNull(app.sdkManager.get())
    }
}
