/*
 * Describes App_Foregrounded with three properties, screen, referrer and is_logged_in, taken
 * unchanged from the constructor and rebuilt into a new map on each read.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The app came to the foreground. */
data class AppForegrounded(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "App_Foregrounded"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        )
}
