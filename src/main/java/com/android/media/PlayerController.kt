/*
 * Contract for a player wrapper built around an ExoPlayer. Imperative calls cover playback,
 * seeking, track selection, metadata, ad overlays, token refresh and analytics. StateFlow getters
 * expose the current media state, position in seconds, volume, remote player info, a
 * position/duration pair and errors. Callers observe these flows rather than polling the player.
 */
package com.android.media

import android.app.Activity
import android.view.ViewGroup
import androidx.media3.exoplayer.ExoPlayer
import com.android.media.analytics.NpawAppParameters
import com.android.media.model.MediaMetadata
import com.android.media.model.MediaState
import com.android.media.subtitle.Track
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

interface PlayerController {
    val player: ExoPlayer
    fun play()
    fun stop()
    fun release()
    fun onPause()
    fun onResume()
    /**
     * Position is given in whole seconds, the same unit that observeSeconds reports.
     */
    fun seekTo(positionSeconds: Int)
    fun observeMediaItem(): StateFlow<MediaState?>
    fun observeSeconds(): StateFlow<Int?>
    fun setPlayWhenReady(isPlaying: Boolean)
    fun setMetadata(mediaMetadata: MediaMetadata?)
    fun observeVolume(): StateFlow<Float?>
    val tracks: Flow<List<Track>?>
    fun selectTrack(selectedTrack: Track?)
    fun observeRemotePlayerInfo(): StateFlow<RemotePlayerInfo?>
    fun getPlaybackInfo(): Pair<Long, Long>
    val playbackInfo: StateFlow<Pair<Long, Long>>
    val playerError: StateFlow<PlayerErrorState?>

    fun setAdOverlayView(adOverlayView: ViewGroup)
    /**
     * The provider is suspending and may return null.
     */
    fun setTokenProvider(retoken: suspend () -> String?)

    // NPAW Analytics
    fun startAnalytics(activity: Activity, npawAppParameters: NpawAppParameters)

    fun reload()
}
