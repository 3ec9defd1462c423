/*
 * Reports Signing_Modal_Dismissed with the same screen, referrer, is_logged_in and trigger keys as
 * the clicked event, without the link details.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The sign-in modal was dismissed. */
data class SigningModalDismissed(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val trigger: String?,
) : TrackingEvent {
    override val name get() = "Signing_Modal_Dismissed"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "trigger" to trigger,
        )
}
