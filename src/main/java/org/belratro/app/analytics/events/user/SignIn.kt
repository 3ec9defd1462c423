/*
 * Describes the Sign_In event with four keys; a null source still appears, as "source" mapped to
 * null, so the key set never varies.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The user signed in. */
data class SignIn(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val source: String?,
) : TrackingEvent {
    override val name get() = "Sign_In"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "source" to source,
        )
}
