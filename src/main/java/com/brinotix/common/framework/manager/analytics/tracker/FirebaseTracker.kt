/*
 * Forwards app analytics events to Firebase Analytics and drives its collection and consent
 * switches. track drops placeholder properties, then sends screen events as screen_view, ignores
 * empty events and logs all others under a sanitized name. configure enables collection and
 * derives the four consent values from the current tracking state, while disable turns collection
 * off and denies the ad consents. The Application constructor parameter is not stored.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import android.app.Application
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.ScreenEvent
import com.android.app.entity.removePlaceholderEntries
import com.android.coreui.model.ConfigModel
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.DENIED
import com.google.firebase.analytics.FirebaseAnalytics.ConsentStatus.GRANTED
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.logEvent
import com.google.firebase.analytics.setConsent
import com.google.firebase.ktx.Firebase
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class FirebaseTracker @Inject constructor(
    application: Application
) : AnalyticsTracker {

    private var analytics: FirebaseAnalytics = Firebase.analytics

    override fun track(event: AnalyticsEvent4) {
        val properties = event.properties.removePlaceholderEntries()

        // ScreenEvent is matched first, so such events are named by getScreenId rather than by
        // event.name.
        when (event) {
            is ScreenEvent -> logScreenView(event.getScreenId(), properties)
            is AnalyticsEvent4.EmptyEvent -> Unit
            else -> logEvent(event.name, properties)
        }
    }

    override fun disable(onInit: Boolean) {
        Timber.d("FirebaseAnalytics: DISABLE onInit=$onInit")
        analytics.setAnalyticsCollectionEnabled(false)

        analytics.setConsent {
            // During init, analytics storage stays granted even though collection is off; a later
            // disable denies it too.
            analyticsStorage = if (onInit) GRANTED else DENIED
            adStorage = DENIED
            adUserData = DENIED
            adPersonalization = DENIED
        }
    }

    override fun reset() {
        // Nothing to reset
    }

    override fun configure(configModel: ConfigModel) {
        Timber.d("FirebaseAnalytics: Enable")
        analytics.setAnalyticsCollectionEnabled(true)

        analytics.setConsent {
            // Analytics storage follows performanceConsent, while the three ad consents follow
            // marketingConsent, as the mappings define.
            analyticsStorage = configModel.settingsData.currentTrackingState.toAnalyticsStorageStatus()
            adStorage = configModel.settingsData.currentTrackingState.toAdStorageStatus()
            adUserData = configModel.settingsData.currentTrackingState.toAdStorageStatus()
            adPersonalization = configModel.settingsData.currentTrackingState.toAdStorageStatus()
        }
    }

    override fun registerProperties(map: Map<String, String>) {
        // Each entry becomes a user property, so a key set again later overwrites the earlier
        // value.
        for ((key, value) in map) {
            analytics.setUserProperty(key, value)
        }
    }

    private fun logEvent(eventName: String, properties: Map<String, Any?>) {
        val sanitizedEventName = eventName.sanitizeEventName()
        // For example an event named "match_start" is logged as "matchstart".
        analytics.logEvent(sanitizedEventName, properties.bundleOf())
    }

    private fun logScreenView(
        screenName: String,
        properties: Map<String, Any?>
    ) {
        analytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW) {
            param(FirebaseAnalytics.Param.SCREEN_NAME, screenName)
            // Null values are skipped and all others are sent as strings, unlike logEvent, where
            // bundleOf keeps numeric and boolean types.
            properties.forEach { (key, value) ->
                if (value != null) {
                    param(key, value.toString())
                }
            }
        }
    }

    companion object {
        const val APP_LANGUAGE_KEY = "app_language"
    }
}
