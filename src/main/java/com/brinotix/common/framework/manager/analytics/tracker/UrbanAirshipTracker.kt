/*
 * Maps tracker calls onto the Airship SDK. Track turns each event into a custom event, configure
 * and disable toggle the analytics privacy feature, and identify writes the anonymous id to
 * channel attributes and a transformed user id to the contact. Property registration and reset do
 * nothing.
 */
package com.brinotix.common.framework.manager.analytics.tracker

import android.app.Application
import com.android.app.entity.AnalyticsEvent4
import com.android.app.entity.UserEntity
import com.android.app.entity.removePlaceholderEntries
import com.android.coreui.model.ConfigModel
import com.brinotix.common.framework.manager.analytics.AnalyticsTracker
import com.brinotix.common.ui.utils.HashUtils.sha256
import com.brinotix.common.ui.utils.HashUtils.toHexString
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.analytics.CustomEvent
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UrbanAirshipTracker @Inject constructor(private val application: Application) :
    AnalyticsTracker {

    companion object {
        const val ROUTER_ANON_ID_KEY = "event_router_anon_id"
        const val ANONYMOUS_ID_KEY = "anonymous_id"
    }

    override fun setUserId(userId: String?) {
        super.setUserId(userId)
    }

    override fun track(event: AnalyticsEvent4) {
        val ee = CustomEvent.newBuilder(event.name)
        event.properties.removePlaceholderEntries()
        // Int, Long and Boolean values keep their type; any other value, such as a Double 1.5, is
        // sent as its string "1.5".
        event.properties.entries.forEach { entry ->
            when (val value = entry.value) {
                is Int -> ee.addProperty(entry.key, value)
                is Long -> ee.addProperty(entry.key, value)
                is Boolean -> ee.addProperty(entry.key, value)
                else -> ee.addProperty(entry.key, value.toString())
            }
        }
        ee.build().track()
    }

    override fun registerProperties(map: Map<String, String>) {
    }

    override fun configure(configModel: ConfigModel) {
        // Only the analytics feature is enabled; other privacy features are not touched.
        UAirship.shared().privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
    }

    override fun identify(anonymousId: String?, userId: String?, properties: Map<String, Any>?) {
        UAirship.shared().channel.editAttributes().run {
            // The same anonymous id goes under both attribute keys, and a null or empty one
            // removes both; the edits take effect only at apply().
            if (anonymousId.isNullOrEmpty()) {
                removeAttribute(UrbanAirshipTracker.ANONYMOUS_ID_KEY)
                removeAttribute(UrbanAirshipTracker.ROUTER_ANON_ID_KEY)
            } else {
                setAttribute(UrbanAirshipTracker.ANONYMOUS_ID_KEY, anonymousId)
                setAttribute(UrbanAirshipTracker.ROUTER_ANON_ID_KEY, anonymousId)
            }
        }.apply()

        userId?.takeIf { it.isNotEmpty() }?.run {
            // The user id passes through sha256 and toHexString before reaching Airship; a null or
            // empty id skips the contact call.
            val hashedUserId = sha256(this).toHexString()
            UAirship.shared().contact.identify(hashedUserId)
        }
    }

    override fun setUserProfile(userEntity: UserEntity) {
        super.setUserProfile(userEntity)
    }

    override fun disable(onInit: Boolean) {
        UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
    }

    override fun reset() {
    }
}
