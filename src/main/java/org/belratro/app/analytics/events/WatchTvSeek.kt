/*
 * Models the Watch_TV_Seek event, sending content_info and event_value instead of a referrer; if
 * videoAnalytics also holds event_value, its value replaces the seek amount.
 */
package org.belratro.app.analytics.events

/** The user skipped within a live stream: [eventValue] is the direction and the seconds skipped ("+10", "-10"). */
data class WatchTvSeek(
    val contentInfo: String,
    val eventValue: String,
    val videoAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Watch_TV_Seek"
    override val properties: Map<String, Any?>
        get() = mapOf("content_info" to contentInfo, "event_value" to eventValue) + videoAnalytics
}
