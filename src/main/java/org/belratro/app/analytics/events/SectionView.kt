/*
 * Reports a shown section under Section_View; section may be null and is then sent with a null
 * value.
 */
package org.belratro.app.analytics.events

/** A section of a screen was shown. */
data class SectionView(
    val screen: String,
    val referrer: String,
    val section: String?,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Section_View"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "section" to section,
            "is_logged_in" to isLoggedIn,
        )
}
