package com.ixsafen

import android.os.Looper
import com.ixsafen.blazesdk.datastore.DataStoreHandle
import com.ixsafen.blazesdk.shared.ResultDispatchLambda
import com.ixsafen.blazesdk.shared.results.BlazeInternalRemoteResponseSuccess
import com.ixsafen.blazesdk.shared.results.BlazeResult
import com.ixsafen.blazesdk.shared.results.InvalidGeoCodeError
import com.ixsafen.blazesdk.utils.managers.GeoLocationManager
import com.ixsafen.blazesdk.utils.versions.isVersionInRange
import com.ixsafen.blazesdk.utils.versions.isVersionNewerThan
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeGeoVersionTest {
    @Test
    fun versionsCompareByNumberAndRangesIncludeTheirBounds() {
        assertTrue("1.10.0".isVersionNewerThan("1.9.9"))
        assertFalse("2.5.1-beta".isVersionNewerThan("2.5.1"))
        assertTrue("2.5".isVersionInRange("2.5.0", "3"))
        assertFalse("3.0.1".isVersionInRange(null, "3"))
    }

    @Test
    fun aSavedGeoLocationFiltersAndAnUnknownCodeIsRefused() = runBlocking {
        DataStoreHandle.application = RuntimeEnvironment.getApplication()
        assertTrue(GeoLocationManager.setGeoLocation("il") is BlazeInternalRemoteResponseSuccess)
        assertTrue(GeoLocationManager.hasGeoLocation(listOf("US", "IL")) is BlazeInternalRemoteResponseSuccess)
        assertTrue(GeoLocationManager.hasGeoLocation(listOf("US")) is InvalidGeoCodeError)
        var result: BlazeResult<Unit>? = null
        CoroutineScope(Dispatchers.IO).launch { ResultDispatchLambda("XX") { result = it }() }
        val end = System.currentTimeMillis() + 5000
        while (result == null && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1104, (result as BlazeResult.Error).code)
        assertEquals("il", GeoLocationManager.getGeoLocation())
    }
}
