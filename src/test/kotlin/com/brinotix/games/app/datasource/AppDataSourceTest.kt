/*
 * Builds AppDataSource on the Robolectric application and checks its build flags together with the
 * Firebase project that its "stg" environment names.
 */
package com.brinotix.games.app.datasource

import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AppDataSourceTest {

    @Test
    fun productionDebugBuildLogsButIsNoTestAndSwitchesEnvironmentsOnTheAppsFirebaseProject() {
        val source = AppDataSource(RuntimeEnvironment.getApplication())

        assertFalse(source.isTestMode())
        assertTrue(source.isDebugMode())
        // The staging environment's config carries the app's Firebase project id.
        assertEquals("games-sample", source.getEnvironmentConfig("stg").projectId)
    }
}
