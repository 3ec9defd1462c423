/*
 * Gives every event a name and a property map that the analytics manager sends.
 */
package org.belratro.app.analytics.events

/**
 * An analytics event: the name it is sent under and its properties (null values are left out).
 */
interface TrackingEvent {
    val name: String
    val properties: Map<String, Any?>

    /** The user moved on from a screen; sent with the screen it left. */
    data class NavigationEvent(val referrer: String, val isLoggedIn: Boolean) : TrackingEvent {
        override val name = "Navigation"
        // Built once at construction, unlike the other events' properties, which are computed on
        // every read.
        override val properties = mapOf("referrer" to referrer, "logged_in" to isLoggedIn)
    }
}
