/*
 * Builds the Sign_Up event with eight keys; its four subscription flags are non-null Booleans, so
 * each sign-up reports every channel as true or false, and only source may go out as null.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The user registered. */
data class SignUp(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val emailSub: Boolean,
    val pushSub: Boolean,
    val smsSub: Boolean,
    val whatsAppSub: Boolean,
    val source: String?,
) : TrackingEvent {
    override val name get() = "Sign_Up"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "email_sub" to emailSub,
            "push_sub" to pushSub,
            "sms_sub" to smsSub,
            "whats_app_sub" to whatsAppSub,
            "source" to source,
        )
}
