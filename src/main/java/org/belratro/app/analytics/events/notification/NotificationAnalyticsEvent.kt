/*
 * Packs the Notification_Opened event into six keys that differ from the field names, such as
 * className under "class" and sportsCodes under "sports"; the favourite lists go in as lists, not
 * joined strings, and each read of properties builds a new map.
 */
package org.belratro.app.analytics.events.notification

import org.belratro.app.analytics.events.TrackingEvent

/** A push notification was opened, with the favourites it may concern and its action. */
data class NotificationAnalyticsEvent(
    val className: String,
    val areOlympicNewsEnabled: Boolean,
    val teams: List<String>,
    val sportsCodes: List<String>,
    val athleteCodes: List<String>,
    val pushAction: String,
) : TrackingEvent {
    override val name get() = "Notification_Opened"
    override val properties: Map<String, Any?>
        get() = mapOf(
            "class" to className,
            "olympic_news" to areOlympicNewsEnabled,
            "teams" to teams,
            "sports" to sportsCodes,
            "athletes" to athleteCodes,
            "push_action" to pushAction,
        )
}
