/*
 * Reports a shown screen under Screen_View, with its section and title when known.
 */
package org.belratro.app.analytics.events

/** A screen was shown. */
data class ScreenView(
    val screen: String,
    val section: String?,
    val title: String?,
    val referrer: String,
    val isLoggedIn: Boolean,
    val additionalProperties: Map<String, String>,
) : TrackingEvent {
    override val name get() = "Screen_View"
    /**
     * additionalProperties is added last, so an extra key such as screen replaces the fixed one.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "section" to section,
            "title" to title,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        ) + additionalProperties
}
