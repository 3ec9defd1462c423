/*
 * Always reports under Settings_Sign_Out_Tapped, with referrer and is_logged_in as its only two
 * properties.
 */
package org.belratro.app.analytics.events.settings

import org.belratro.app.analytics.events.TrackingEvent

/** The sign-out button of the account settings was tapped and the user signed out. */
data class ButtonTappedEvent(val referrer: String, val isLoggedIn: Boolean) : TrackingEvent {
    override val name get() = "Settings_Sign_Out_Tapped"
    override val properties: Map<String, Any?> get() = mapOf("referrer" to referrer, "is_logged_in" to isLoggedIn)
}
