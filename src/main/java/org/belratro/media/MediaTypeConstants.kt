/*
 * Collects the player's string resource ids in one object, so code reads each label by name.
 */
package org.belratro.media

/**
 * The player's texts: the media type labels and the playback notification's channel, title and actions.
 */
object MediaTypeConstants {
    val videoLabel: Int = R.string.belratro_video_label
    val liveStreamLabel: Int = R.string.belratro_live_stream_label
    val podcastLabel: Int = R.string.belratro_podcast_label
    val channelName: Int = R.string.belratro_channel_name
    val notificationTitle: Int = R.string.belratro_notification_title
    val pause: Int = R.string.belratro_pause
    val play: Int = R.string.belratro_play
    val close: Int = R.string.belratro_close
}
