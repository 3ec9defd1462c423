/*
 * Checks that DeviceProfile takes its device type, orientation and app name from resources. The
 * test runs under tablet-width landscape resource qualifiers.
 */
package com.brinotix.common.framework.manager

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The device profile reads the app's resources by the ids the code holds (ResourceIds). */
@RunWith(RobolectricTestRunner::class)
class DeviceProfileTest {

    /**
     * The sw600dp-land qualifiers make Robolectric resolve the tablet and landscape resource
     * values for this test.
     */
    @Test
    @Config(qualifiers = "sw600dp-land")
    fun aTabletInLandscapeIsToldByTheResources() {
        val profile = DeviceProfile(RuntimeEnvironment.getApplication())

        assertEquals(DeviceProfile.DEVICE_TYPE_TABLET, profile.deviceType)
        assertTrue(profile.isLandscape)
        // The app name comes from the app's string resources, not from a constant in
        // DeviceProfile.
        assertEquals("Games", profile.appName)
    }
}
