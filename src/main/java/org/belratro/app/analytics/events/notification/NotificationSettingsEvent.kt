/*
 * Reports the Notification_Settings event, sending screenTypeId as "screen" and isAuthenticated as
 * "is_logged_in"; olympic_news, teams, sports and athletes use the same keys as the
 * notification-opened event, so both describe favourites alike.
 */
package org.belratro.app.analytics.events.notification

import org.belratro.app.analytics.events.TrackingEvent

/** The notification settings were saved to the push service. */
data class NotificationSettingsEvent(
    val screenTypeId: String,
    val isAuthenticated: Boolean,
    val areOlympicNewsEnabled: Boolean,
    val teams: List<String>,
    val sports: List<String>,
    val athletes: List<String>,
) : TrackingEvent {
    override val name get() = "Notification_Settings"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screenTypeId,
            "is_logged_in" to isAuthenticated,
            "olympic_news" to areOlympicNewsEnabled,
            "teams" to teams,
            "sports" to sports,
            "athletes" to athletes,
        )
}
