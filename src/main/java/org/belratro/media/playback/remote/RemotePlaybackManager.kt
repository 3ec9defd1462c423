/*
 * Holds the cast playback's state as mutable flows that any holder can set and observe, next to
 * plain reads of duration and position from the receiver.
 */
package org.belratro.media.playback.remote

import androidx.lifecycle.LifecycleObserver
import com.google.android.gms.cast.framework.CastContext
import kotlinx.coroutines.flow.MutableStateFlow
import org.belratro.app.base.navigation.metadata.MediaMetadata
import org.belratro.media.model.MediaState
import org.belratro.media.subtitle.SubtitleTrack

/**
 * Plays media on a cast receiver: loads an item, seeks, plays and pauses, picks subtitles, and
 * reports the session, progress, loading and error states. Observes the lifecycle so it can
 * listen to cast sessions while resumed.
 */
interface RemotePlaybackManager : LifecycleObserver {
    val castContext: CastContext
    val loadingFlow: MutableStateFlow<Boolean>
    val errorFlow: MutableStateFlow<Boolean>
    val sessionStateFlow: MutableStateFlow<MediaState.CaptionSource>
    /**
     * Typed with MediaState's CaptionSource and PlaybackProgress, the same types the local
     * player's state uses.
     */
    val playerStateFlow: MutableStateFlow<MediaState.PlaybackProgress>

    /** The receiver's stream duration, in milliseconds; null without a session. */
    val streamDuration: Long?

    /** The receiver's position, in milliseconds; null without a session. */
    val currentPosition: Long?
    var analyticsId: String

    /** The last position reported, kept when the session ends. */
    var savedPosition: Long?
    val subtitleTracksFlow: MutableStateFlow<List<SubtitleTrack>>

    /** Loads [url] with [metadata] on the receiver; a null [url] stops what plays. */
    fun loadMedia(url: String?, metadata: MediaMetadata?)

    /**
     * Takes a Long, like the millisecond reads above, where MediaPlayerManager.seekTo takes Int
     * seconds.
     */
    fun seekTo(position: Long)

    /** Shows [subtitle], or no subtitles when null. */
    fun selectSubtitle(subtitle: SubtitleTrack?)

    /**
     * Sets a wanted state; there is no toggle here.
     */
    fun setPlaying(playing: Boolean)
}
