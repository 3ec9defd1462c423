/*
 * Builds the Preferences_Changed event; teams, sports and athletes are nullable, and a null list
 * is not dropped but sent as its key with a null value, so every event carries all five keys.
 */
package org.belratro.app.analytics.events.user

import org.belratro.app.analytics.events.TrackingEvent

/** The user's favourites changed. */
data class PreferencesChanged(
    val referrer: String,
    val isLoggedIn: Boolean,
    val teams: List<String>?,
    val sports: List<String>?,
    val athletes: List<String>?,
) : TrackingEvent {
    override val name get() = "Preferences_Changed"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "teams" to teams,
            "sports" to sports,
            "athletes" to athletes,
        )
}
