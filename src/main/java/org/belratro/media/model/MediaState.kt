/*
 * Held as one immutable snapshot; a change makes a new copy, and a StateFlow drops a copy equal to
 * the last one.
 */
package org.belratro.media.model

import org.belratro.app.base.navigation.metadata.MediaMetadata

/**
 * What the player holds: the item (id, metadata), its state, how far its playback has come, and
 * the cast session (captionSource: none, ready, or a session starting, started or selected, with
 * its text).
 */
data class MediaState(
    val id: String,
    val metadata: MediaMetadata?,
    val state: Status,
    val playbackProgress: PlaybackProgress?,
    val captionSource: CaptionSource,
) {
    /**
     * Status.Idle and PlaybackState.Idle belong to separate enums and never compare equal.
     */
    enum class Status { Idle, DEFAULT, DEFAULT_PROGRESS }

    /** The playback engine's state. */
    enum class PlaybackState { Idle, Buffering, Ready, Ended }

    sealed class PlaybackProgress {
        object Unknown : PlaybackProgress()
        object Started : PlaybackProgress()
        object Completed : PlaybackProgress()
        /**
         * Holds only whether playback ended, not a position value.
         */
        data class Position(val isEnded: Boolean) : PlaybackProgress()
    }

    sealed class CaptionSource {
        object None : CaptionSource()
        object Ready : CaptionSource()
        /**
         * The text captions are plain classes without equals, so two with the same text still
         * differ.
         */
        sealed class TextCaption(val text: String?) : CaptionSource() {
            class Starting(text: String?) : TextCaption(text)
            class Started(text: String?) : TextCaption(text)
            class Selected(text: String?) : TextCaption(text)
        }
    }
}
