/*
 * Declares what every tracker provides: enabling and disabling, its user id, the device token, and
 * page and event calls that carry a name and a property map.
 */
package com.android.app.framework.manager.analytics

/**
 * A tracker the analytics manager sends the app's pages and events to, chosen by a feed event's tracker ([Type]).
 */
interface AnalyticsTracker {

    enum class Type(val value: String) {
        SEGMENT("segment")
    }

    fun setup()

    fun disable()

    fun getUserId(): String?

    fun setDeviceToken(token: String)

    fun trackPage(name: String, properties: Map<String, Any>)

    fun trackEvent(name: String, properties: Map<String, Any>)
}
