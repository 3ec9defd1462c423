/*
 * Reports scrolling under Scrolled, with the depth reached in a section.
 */
package org.belratro.app.analytics.events

/** A list or carousel of a screen was scrolled to [depth] percent of its length. */
data class Scrolled(
    val screen: String,
    val section: String,
    val depth: Int,
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Scrolled"
    /**
     * depth goes out as the Int given, unchanged.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "section" to section,
            "depth" to depth,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        )
}
