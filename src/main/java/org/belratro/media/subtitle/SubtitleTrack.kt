package org.belratro.media.subtitle

/**
 * A subtitle track of the media being played: its [id] and the [name] the picker shows.
 */
data class SubtitleTrack(
    val id: String,
    val name: String,
)
