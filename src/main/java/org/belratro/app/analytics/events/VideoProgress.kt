/*
 * Reports playback progress under Video_Progress, with the time reached in seconds and whether the
 * video ended.
 */
package org.belratro.app.analytics.events

/** Playback reached a point of a video, or its end. */
data class VideoProgress(
    val screen: String,
    val referrer: String,
    val isLoggedIn: Boolean,
    val timeSeconds: Long,
    val completed: Boolean,
    val videoId: String?,
) : TrackingEvent {
    override val name get() = "Video_Progress"
    /**
     * video_id may be null and is then sent with a null value.
     */
    override val properties: Map<String, Any?>
        get() = mapOf(
            "screen" to screen,
            "referrer" to referrer,
            "is_logged_in" to isLoggedIn,
            "time_seconds" to timeSeconds,
            "completed" to completed,
            "video_id" to videoId,
        )
}
