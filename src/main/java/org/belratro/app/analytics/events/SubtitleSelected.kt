/*
 * Reports a subtitle choice under Subtitle_Selected, whose properties are exactly the given video
 * map.
 */
package org.belratro.app.analytics.events

/** The user chose a subtitle track for the video being played. */
data class SubtitleSelected(
    val videoAnalytics: Map<String, Any?>,
) : TrackingEvent {
    override val name get() = "Subtitle_Selected"
    override val properties: Map<String, Any?>
        get() = videoAnalytics
}
