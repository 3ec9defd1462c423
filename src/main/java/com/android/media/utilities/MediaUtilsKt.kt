/*
 * Extension helpers that read the Cast device's friendly name, pick a MIME type for metadata, and
 * classify a nullable MediaStatus by player state.
 */
package com.android.media.utilities

import com.android.media.model.MediaMetadata
import com.google.android.gms.cast.MediaStatus
import com.google.android.gms.cast.framework.SessionManager

/**
 * Returns an empty string when there is no current Cast session or device.
 */
fun SessionManager.getDeviceName(): String = currentCastSession?.castDevice?.friendlyName.orEmpty()

fun MediaMetadata.getMimeType(): String = when (this) {
    is MediaMetadata.Podcast -> AAC_MIME_TYPE
    else -> VIDEO_MIME_TYPE
}

fun MediaStatus?.isFinished(): Boolean = this?.playerState == MediaStatus.PLAYER_STATE_IDLE

fun MediaStatus?.isLoading(): Boolean = this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING ||
        this?.playerState == MediaStatus.PLAYER_STATE_LOADING

/**
 * Buffering counts as both loading and playing, and a null status makes all three checks false.
 */
fun MediaStatus?.isPlaying(): Boolean = this?.playerState == MediaStatus.PLAYER_STATE_BUFFERING ||
        this?.playerState == MediaStatus.PLAYER_STATE_PLAYING

private const val VIDEO_MIME_TYPE = "video/mp4"

private const val AAC_MIME_TYPE = "audio/aac"
