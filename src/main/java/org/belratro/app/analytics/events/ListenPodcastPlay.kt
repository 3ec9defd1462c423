/*
 * Builds the Listen_Podcast_Play event; only its name differs from the open and view events.
 */
package org.belratro.app.analytics.events

/** A podcast started playing. [contentInfo] names the item; the audio's analytics properties come along. */
data class ListenPodcastPlay(
    val contentInfo: String,
    val referrer: String,
    val audioAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Listen_Podcast_Play"
    /**
     * Keys from audioAnalytics win on a clash with content_info or referrer.
     */
    override val properties: Map<String, Any?>
        get() = mapOf("content_info" to contentInfo, "referrer" to referrer) + audioAnalytics
}
