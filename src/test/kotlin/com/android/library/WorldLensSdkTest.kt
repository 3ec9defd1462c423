/*
 * Checks that the SDK, once initialised with a config that holds an analytics sink, starts its
 * player activity from a host and forwards broadcast analytics events to that sink. The analytics
 * object records each tracked event in events. The launched intent is read back from the host's
 * shadow, so the player activity itself never runs.
 */
package com.android.library

import android.app.Activity
import android.content.Intent
import com.android.library.view.MainUnityActivity
import com.android.library.view.WorldLensAnalytics
import com.android.library.view.WorldLensErrors
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class WorldLensSdkTest {

    @Test
    fun launchWorldLensActivity_startsThePlayerAndHandsItsEventsToAnalytics() {
        val events = mutableListOf<Pair<String, Map<String, *>?>>()
        val analytics = object : WorldLensAnalytics {
            override fun trackEvent(name: String, properties: Map<String, *>?) {
                events += name to properties
            }

            override fun trackPage(name: String, properties: Map<String, *>?) = Unit
        }
        val sdk = WorldLensSdk.init(
            WorldLensConfig(
                RuntimeEnvironment.getApplication(), "en", emptyMap(), analytics,
                object : WorldLensErrors {
                    override fun onError(payload: Map<String, *>?) = Unit
                },
            )
        )
        // A plain Activity set up by Robolectric acts as the host that starts the activity for a
        // result.
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()

        sdk.launchWorldLensActivity(host, 7, "fr", "content-1")
        val started = shadowOf(host).nextStartedActivityForResult
        // The action and the extras are the ones the SDK receives; the data extra is a JSON
        // string.
        host.sendBroadcast(
            Intent("WorldLensAnalyticsEvent")
                .putExtra("eventName", "lens_opened")
                .putExtra("data", "{\"lens\":\"torch\"}")
        )
        // Broadcasts are delivered on the main looper, so the looper must run before events is
        // read.
        ShadowLooper.idleMainLooper()

        assertEquals(MainUnityActivity::class.java.name, started.intent.component?.className)
        assertEquals("fr", started.intent.getStringExtra("language"))
        // The JSON string in the data extra arrives parsed into a map.
        assertEquals(listOf("lens_opened" to mapOf("lens" to "torch")), events)
    }
}
