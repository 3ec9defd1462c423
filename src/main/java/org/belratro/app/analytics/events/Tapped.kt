/*
 * Reports a tap under Tapped, naming the control by its link tag.
 */
package org.belratro.app.analytics.events

/** A control was tapped. */
data class Tapped(
    val screen: String,
    val referrer: String,
    val linkTag: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Tapped"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "link_tag" to linkTag,
            "is_logged_in" to isLoggedIn,
        )
}
