/*
 * Checks how AnalyticsManager routes events by consent. init reads the consent from the config,
 * and the test expects trackers the consent does not list to be disabled and stored events to
 * reach the rest once the main looper runs. A second test checks the extension functions that turn
 * a ConsentEntity into Firebase consent statuses. Before the manager can be built, the first test
 * needs a FirebaseApp and an AccountRepository whose observeAccountChanges returns an empty flow.
 */
package com.brinotix.common.framework.manager.analytics

import android.app.Application
import android.os.Looper
import org.robolectric.RuntimeEnvironment
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.AnalyticsProvider
import com.android.app.entity.ConfigEntity
import com.android.app.entity.ConsentEntity
import com.android.app.entity.ConsentTrackingEntity
import com.android.app.entity.UserEntity
import com.android.app.repository.AccountRepository
import com.android.app.repository.TrackerRepositoryImpl
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.tracker.DdnaTracker
import com.brinotix.common.framework.manager.analytics.tracker.FirebaseTracker
import com.brinotix.common.framework.manager.analytics.tracker.toAdStorageStatus
import com.brinotix.common.framework.manager.analytics.tracker.toAnalyticsStorageStatus
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import java.lang.reflect.Proxy
import kotlinx.coroutines.flow.emptyFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AnalyticsManagerTest {

    /**
     * Records every event passed to track and whether disable was called, so the asserts can see
     * which provider got what.
     */
    private class Probe : AnalyticsTracker {
        val tracked = mutableListOf<AnalyticsEvent4>()
        var disabled = false
        override fun configure(configModel: ConfigModel) = Unit
        override fun track(event: AnalyticsEvent4) { tracked += event }
        override fun disable(onInit: Boolean) { disabled = true }
    }

    @Test
    fun storedEventReachesOnlyTheTrackerTheConsentAllows() {
        val application = RuntimeEnvironment.getApplication()
        // Initializing the default FirebaseApp twice throws, so it only runs when none exists yet
        // in this process.
        if (FirebaseApp.getApps(application).isEmpty()) {
            FirebaseApp.initializeApp(
                application,
                FirebaseOptions.Builder().setProjectId("games").setApplicationId("1:1:android:1").setApiKey("key").build(),
            )
        }
        // A dynamic proxy implementing AccountRepository. observeAccountChanges gives an empty
        // flow, and any other method throws with its name, so an unexpected call fails the test.
        val accounts = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(AccountRepository::class.java)) { _, method, _ ->
            if (method.name == "observeAccountChanges") emptyFlow<UserEntity?>() else throw UnsupportedOperationException(method.name)
        } as AccountRepository
        val firebase = Probe()
        val blaze = Probe()
        val manager = AnalyticsManager(accounts, DdnaTracker(application), TrackerRepositoryImpl(), FirebaseTracker(application))
        // Assigns the provider map after construction, so the asserts observe the two Probe
        // instances keyed by provider.
        manager.analyticsMap = mapOf(AnalyticsProvider.FirebaseProvider to firebase, AnalyticsProvider.BlazeProvider to blaze)
        // Both consents are given and Firebase is the only listed tracker, so Blaze is the one
        // expected to end up disabled.
        val consent = ConsentEntity(
            isSpecialTerritory = false,
            isPerformanceConsent = true,
            isMarketingConsent = true,
            trackerList = listOf(AnalyticsProvider.FirebaseProvider),
        )
        val config = ConfigModel.DEFAULT.copy(
            entity = ConfigEntity(consentConfiguration = ConsentTrackingEntity(isConsentsPending = false, currentTrackingState = consent)),
        )

        manager.init(config)
        val event = AnalyticsEvent4.AdvEvent("display_ad_loaded", mapOf("slot" to "home"))
        manager.storeEvent(event)
        // Without idling the main looper, any work the manager queued there would not have run
        // when the asserts read the probes.
        shadowOf(Looper.getMainLooper()).idle()

        // Firebase got exactly the one stored event, and Blaze was disabled and tracked nothing.
        assertEquals(listOf<AnalyticsEvent4>(event), firebase.tracked)
        assertTrue(blaze.disabled)
        assertTrue(blaze.tracked.isEmpty())
    }

    // Analytics storage follows the performance consent and ad storage the marketing one.
    @Test
    fun marketingConsentWithoutPerformanceGrantsAdStorageAlone() {
        val consent = ConsentEntity(isSpecialTerritory = false, isPerformanceConsent = false, isMarketingConsent = true)
        // Performance false gives DENIED for analytics storage, while marketing true gives GRANTED
        // for ad storage.
        assertEquals(ConsentStatus.DENIED, consent.toAnalyticsStorageStatus())
        assertEquals(ConsentStatus.GRANTED, consent.toAdStorageStatus())
    }
}
