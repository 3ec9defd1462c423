package com.android.media.playback.remote

import androidx.lifecycle.LifecycleObserver
import com.android.media.model.MediaState
import com.android.media.playback.PlaybackController
import com.google.android.gms.cast.framework.CastContext
import com.google.android.gms.cast.framework.media.RemoteMediaClient
import com.google.android.gms.common.api.ResultCallback
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Remote playback contract over a Cast session; it adds session listener control, a callback-based
 * seek and the casting state on top of the shared controller.
 */
interface RemotePlayer : PlaybackController, LifecycleObserver {
    val castContext: CastContext
    fun registerSessionListener()
    fun unregisterSessionListener()
    /**
     * Seek within the content.
     *
     * @param position play position (in seconds).
     * @param callback ResultCallback called when the remote side has processed the request.
     */
    fun seekTo(position: Int, callback: ResultCallback<RemoteMediaClient.MediaChannelResult>)
    /**
     * Casting mode for observers.
     */
    val sessionState: MutableStateFlow<MediaState.CastingMode>
    /**
     * Last known remote position in milliseconds, null when no position is held.
     */
    var pendingSeekPosition: Long?
}
