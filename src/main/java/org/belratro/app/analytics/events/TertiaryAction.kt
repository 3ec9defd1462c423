/*
 * Reports the tertiary action under Tertiary_Action with screen, referrer and login state.
 */
package org.belratro.app.analytics.events

/** The screen's tertiary action was taken. */
data class TertiaryAction(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Tertiary_Action"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        )
}
