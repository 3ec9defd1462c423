package org.belratro.media.utilities

import com.google.android.gms.cast.MediaInfo
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.SessionManager
import org.belratro.app.base.navigation.metadata.MediaMetadata

/** The id of the cast session under way; null without one. */
fun currentSessionId(sessionManager: SessionManager): String? =
    sessionManager.currentCastSession?.sessionId

/** The MIME type a cast receiver plays [metadata] as: podcasts are audio, the rest HLS streams. */
fun contentType(metadata: MediaMetadata): String = when (metadata) {
    is MediaMetadata.Podcast -> "audio/mpeg"
    else -> "application/x-mpegURL"
}

/** Whether the receiver has played its item to the end. */
fun MediaStatus?.isEnded(): Boolean =
    this?.playerState == MediaStatus.PLAYER_STATE_IDLE && this?.idleReason == MediaStatus.IDLE_REASON_FINISHED

/** Whether the receiver's item is a live stream. */
fun MediaStatus?.isLive(): Boolean = this?.mediaInfo?.streamType == MediaInfo.STREAM_TYPE_LIVE

/** Whether the receiver is loading or buffering its item. */
fun MediaStatus?.isLoading(): Boolean =
    this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING || this?.playerState == MediaStatus.PLAYER_STATE_LOADING
