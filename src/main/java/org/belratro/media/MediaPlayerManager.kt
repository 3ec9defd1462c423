/*
 * Extends MediaManager with the flows a player screen and service watch: loading, progress, play
 * and pause, mute, position and duration in seconds, subtitles and touches. The engine state,
 * queue metadata and caption events sit behind three sub-interfaces. Most members are read-only
 * flows; paused() is mutable so the screen can write it.
 */
package org.belratro.media

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState
import org.belratro.media.subtitle.SubtitleTrack

/** The player behind [MediaManager], as the service and the player screen read it. */
interface MediaPlayerManager : MediaManager {
    /**
     * A snapshot read, next to the playing() flow.
     */
    val isPlaying: Boolean

    /**
     * Takes no next item, unlike stop(nextId).
     */
    fun stopPlayback()

    /** Whether the player is loading (buffering) the media. */
    fun loading(): Flow<Boolean>

    /** How far the media has played, from 0 to 1; null while unknown. */
    fun progress(): Flow<Float?>

    /** Whether the player is playing, or has media to play. */
    fun playing(): StateFlow<Boolean>

    /** Whether the media is ready to play. */
    fun isMediaReady(): Flow<Boolean>

    /** Whether playback is paused; the player screen sets it while its controls show. */
    fun paused(): MutableStateFlow<Boolean>

    /** Whether the media playing is a live broadcast at its live edge. */
    fun playingLive(): Flow<Boolean>

    fun muted(): Flow<Boolean>

    /** The playback position, in seconds; null while unknown. */
    fun currentPosition(): StateFlow<Int?>

    /** The media's duration, in seconds; null while unknown. */
    fun durationFlow(): StateFlow<Int?>

    fun subtitleTracks(): Flow<List<SubtitleTrack>>

    /**
     * Read once, unlike the subtitleTracks flow; may be null.
     */
    fun selectedSubtitle(): SubtitleTrack?

    /** Shows the track [track], or no subtitles when null. */
    fun selectSubtitle(track: SubtitleTrack?)

    /** Emits each time the user touches the player view: true while the touch lasts. */
    fun playerTouched(): Flow<Boolean>

    /**
     * The three sub-interfaces below are reached through these accessors.
     */
    fun player(): Player

    fun playbackMetadata(): PlaybackMetadata

    fun mediaEvents(): MediaEvents

    /** Moves to [position] seconds. */
    fun seekTo(position: Int)

    fun pause()

    /** Stops playback; [nextId] is the item that takes its place, if any. */
    fun stop(nextId: String?)

    /**
     * These move through the queue; nothing returned tells whether a next or previous item exists.
     */
    fun playNext()

    fun playPrevious()

    /** Shows [metadata] for the item playing (notification, cast session). */
    fun setMetadata(metadata: MediaMetadata?)

    /** The playback engine's state. */
    interface Player {
        fun playbackStateFlow(): Flow<MediaState.PlaybackState?>
    }

    /** The item of the queue that plays and its position in the queue. */
    interface PlaybackMetadata {
        fun metadataFlow(): StateFlow<MediaMetadata?>

        /**
         * Emits Long values, unlike currentPosition's Int seconds.
         */
        fun positionFlow(): Flow<Long>
    }

    /** What happens during playback. */
    interface MediaEvents {
        /**
         * Emits CaptionSource values, the same type MediaState keeps in captionSource.
         */
        fun captionEvents(): Flow<MediaState.CaptionSource>
    }
}
