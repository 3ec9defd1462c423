/*
 * Reports the primary action under Primary_Action with screen, referrer and login state; the
 * secondary and tertiary events have the same shape.
 */
package org.belratro.app.analytics.events

/** The screen's primary action was taken. */
data class PrimaryAction(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Primary_Action"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        )
}
