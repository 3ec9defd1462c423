/*
 * Exercises BlazeIMA ad setup through app delegates. setUp enables ads, then runs setupImaPlayer
 * in a Main-dispatcher coroutine, pumping the Robolectric main looper until it completes; it
 * returns the built ExoPlayer or null. The delegates record events and request data into heard and
 * asked, which the tests compare afterwards. A third test calls AdTagUriBuilder directly to check
 * how query parameters merge.
 */
package com.ixsafen.ima

import android.os.Looper
import android.widget.FrameLayout
import androidx.media3.common.AdViewProvider
import androidx.media3.exoplayer.ExoPlayer
import com.ixsafen.blazesdk.ads.ima.BlazeIMAHandlerEventType
import com.ixsafen.blazesdk.ads.ima.models.BlazeIMAAdRequestData
import com.ixsafen.blazesdk.ads.models.ui.BlazeContentExtraInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class BlazeImaTest {
    /**
     * Both lists are filled by delegate callbacks and read after setUp returns. JUnit makes a new
     * instance for each test, so each test starts with both lists empty.
     */
    private val heard = mutableListOf<String>()
    private val asked = mutableListOf<Map<String, String>>()
    /**
     * The ad tag carries iu and an encoded cust_params of a=1, and team=FRA comes as extra custom
     * params. The URI test expects both to end up in cust_params.
     */
    private val data = BlazeIMAAdRequestData("https://ads.test/tag?iu=x&cust_params=a%3D1", mapOf("team" to "FRA"))

    private fun setUp(delegate: BlazeIMADelegate): ExoPlayer? {
        BlazeIMA.enableAds(delegate)
        val context = RuntimeEnvironment.getApplication()
        // A coroutine on Dispatchers.Main only runs when the main looper is idled. Blocking on it
        // straight away from this thread would never let it start.
        val setup = CoroutineScope(Dispatchers.Main).async {
            setupImaPlayer(BlazeIMA.handler!!, BlazeContentExtraInfo(current = mapOf("id" to "s1")), context, AdViewProvider { FrameLayout(context) }, data, true)
        }
        val end = System.currentTimeMillis() + 5000
        // Keeps idling the main looper for up to 5 s. Once the loop exits with the deferred
        // complete, runBlocking returns at once.
        while (!setup.isCompleted && System.currentTimeMillis() < end) shadowOf(Looper.getMainLooper()).idle()
        return runBlocking { setup.await() }
    }

    @Test
    fun enabledAdsRequestAnAdThroughTheAppDelegateAndPrepareThePlayer() {
        val player = setUp(object : BlazeIMADelegate {
            override fun onIMAAdEvent(eventType: BlazeIMAHandlerEventType, ad: com.google.ads.interactivemedia.v3.api.Ad?) { heard += eventType.name }
            override fun additionalIMATagQueryParams(requestInformation: BlazeIMAAdRequestInformation) =
                mapOf("ppid" to "u1").also { asked += requestInformation.rawCustomParams }
        })
        assertTrue(BlazeIMA.isAdsEnabled)
        // The delegate was asked exactly once, and it got the content's current map as the raw
        // custom params.
        assertEquals(listOf(mapOf("id" to "s1")), asked)
        assertEquals(listOf("AD_REQUESTED"), heard)
        // The built player is set to start as soon as it is ready.
        assertTrue(player!!.playWhenReady)
    }

    @Test
    fun aDelegateFailureIsReportedToItAndNoPlayerIsBuilt() {
        val player = setUp(object : BlazeIMADelegate {
            // error() throws IllegalStateException, and its toString is the exact message the test
            // expects onIMAAdError to hear.
            override fun overrideAdTagUrl(requestInformation: BlazeIMAAdRequestInformation): String = error("no tag")
            override fun onIMAAdError(message: String) { heard += message }
        })
        assertNull(player)
        assertEquals(listOf("java.lang.IllegalStateException: no tag"), heard)
    }

    @Test
    fun theAdTagKeepsItsParamsAndMergesCustomParams() {
        // The override map replaces iu with y, and the true argument is expected to add vpmute=1.
        // cust_params keeps a=1 and gains team=FRA, decoded as one value: a=1&team=FRA.
        val uri = runBlocking { AdTagUriBuilder().buildAdTagUri(data, mapOf("iu" to "y"), true, null) }
        assertEquals("y", uri.getQueryParameter("iu"))
        assertEquals("1", uri.getQueryParameter("vpmute"))
        assertEquals("a=1&team=FRA", uri.getQueryParameter("cust_params"))
    }
}
