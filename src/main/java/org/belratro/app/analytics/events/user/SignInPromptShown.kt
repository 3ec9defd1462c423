/*
 * Reports Sign_In_Prompt_Shown with only the referrer and the login state, under the keys referrer
 * and is_logged_in.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The sign-in prompt was shown. */
data class SignInPromptShown(
    val referrer: String,
    val isLoggedIn: Boolean,
) : TrackingEvent {
    override val name get() = "Sign_In_Prompt_Shown"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
        )
}
