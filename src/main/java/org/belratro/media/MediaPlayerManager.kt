package org.belratro.media

/** The player behind [MediaManager], as the service reads it. */
interface MediaPlayerManager : MediaManager {
    val isPlaying: Boolean

    fun stopPlayback()
}
