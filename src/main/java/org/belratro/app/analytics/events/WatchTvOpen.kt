/*
 * Builds the Watch_TV_Open event: properties start with content_info and referrer, then add
 * videoAnalytics, whose entries replace those two on a shared key.
 */
package org.belratro.app.analytics.events

/** The player opened a video or live stream without playing it. [contentInfo] names the item; the video's analytics properties come along. */
data class WatchTvOpen(
    val contentInfo: String,
    val referrer: String,
    val videoAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Watch_TV_Open"
    override val properties: Map<String, Any?>
        get() = mapOf("content_info" to contentInfo, "referrer" to referrer) + videoAnalytics
}
