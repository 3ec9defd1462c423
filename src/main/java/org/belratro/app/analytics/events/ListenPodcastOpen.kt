/*
 * Builds the Listen_Podcast_Open event from the item and the audio properties.
 */
package org.belratro.app.analytics.events

/** The player opened a podcast without playing it. [contentInfo] names the item; the audio's analytics properties come along. */
data class ListenPodcastOpen(
    val contentInfo: String,
    val referrer: String,
    val audioAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Listen_Podcast_Open"
    /**
     * audioAnalytics is added last, so a key such as referrer in it replaces the value given here.
     */
    override val properties: Map<String, Any?>
        get() = mapOf("content_info" to contentInfo, "referrer" to referrer) + audioAnalytics
}
