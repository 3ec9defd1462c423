/*
 * Builds Sign_In_Details with eleven keys and no referrer, renaming whatsAppSub to
 * "whats_app_sub"; every subscription flag, the country and the favourite lists may be null, and
 * such values stay in the map under their keys as null instead of being left out.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The signed-in user's subscriptions and favourites. */
data class SignInDetails(
    val screen: String,
    val isLoggedIn: Boolean,
    val emailSub: Boolean?,
    val pushSub: Boolean?,
    val smsSub: Boolean?,
    val whatsAppSub: Boolean?,
    val country: String?,
    val teams: List<String>?,
    val sports: List<String>?,
    val athletes: List<String>?,
    val source: String?,
) : TrackingEvent {
    override val name get() = "Sign_In_Details"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "is_logged_in" to isLoggedIn,
            "email_sub" to emailSub,
            "push_sub" to pushSub,
            "sms_sub" to smsSub,
            "whats_app_sub" to whatsAppSub,
            "country" to country,
            "teams" to teams,
            "sports" to sports,
            "athletes" to athletes,
            "source" to source,
        )
}
