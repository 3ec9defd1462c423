/*
 * Describes the Watch_TV_Play event; properties is rebuilt on every read, and since the plus
 * operator lets the right map win, videoAnalytics overrides content_info or referrer on a clash.
 */
package org.belratro.app.analytics.events

/** A video or live stream started playing. [contentInfo] names the item; the video's analytics properties come along. */
data class WatchTvPlay(
    val contentInfo: String,
    val referrer: String,
    val videoAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Watch_TV_Play"
    override val properties: Map<String, Any?>
        get() = mapOf("content_info" to contentInfo, "referrer" to referrer) + videoAnalytics
}
