/*
 * Reports ad events under a caller-chosen name, with screen, referrer and login state as
 * properties.
 */
package org.belratro.app.analytics.events

/** A screen's banner ad loaded, came into view, or the user opened it. */
data class AdEvent(
    override val name: String,
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val properties: Map<String, Any?>
        get() = mapOf("screen" to screen, "referrer" to referrer, "is_logged_in" to isLoggedIn)
}
