/*
 * Describes Signing_Modal_Clicked: linkTag is required, while trigger and linkName may be null and
 * are then sent as null under their keys, not omitted.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** An option of the sign-in modal was chosen. */
data class SigningModalClicked(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val trigger: String?,
    val linkTag: String,
    val linkName: String?,
) : TrackingEvent {
    override val name get() = "Signing_Modal_Clicked"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "trigger" to trigger,
            "link_tag" to linkTag,
            "link_name" to linkName,
        )
}
