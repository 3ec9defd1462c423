package com.android.media.playback

import com.android.media.PlayerErrorState
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.subtitle.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * Playback and ad changes are exposed as flows of the types Flow and StateFlow, so observers get updates
 * rather than polling.
 */
interface PlaybackController {
    val isPlayingFlow: Flow<Boolean>
    val playbackModeFlow: Flow<MediaState.PlaybackMode>
    val adModeFlow: Flow<MediaState.AdMode>
    /**
     * Null position or duration means the player has none to report, so callers must handle the
     * null case.
     */
    val currentPosition: Long?
    val duration: Long?

    val playerError: StateFlow<PlayerErrorState?>

    val tracks: Flow<List<Track>>
    fun selectTrack(selectedTrack: Track?)

    fun setStream(streamUrl: String?, mediaMetadata: MediaMetadata?)

    /**
     * Hands over the metadata of the current item; a null position keeps the stored one.
     */
    fun updateMetadata(positionMs: Long?, metadata: MediaMetadata?)

    /**
     * forceState defaults to false, so existing callers keep their behavior unless they opt in.
     */
    fun setDesiredPlaybackState(
        isPlayingState: Boolean,
        forceState: Boolean = false
    )

    /**
     * Position is given in milliseconds from the start of the stream.
     */
    fun seekTo(elapsedMilliseconds: Long)

    val sourceName: String
}
