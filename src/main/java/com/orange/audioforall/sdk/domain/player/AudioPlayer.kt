/*
 * Keeps one playback state, the current Session in a StateFlow, and mirrors every change into a
 * MediaSessionCompat, so system controls and app screens see the same thing. play starts a new
 * session and activates the media session. resume and pause flip isPlaying and do nothing while no
 * session is held. stop clears the session and deactivates. Every transition ends in publish,
 * which pushes a fresh PlaybackStateCompat.
 */
package com.orange.audioforall.sdk.domain.player

import android.content.Context
import android.support.v4.media.session.MediaSessionCompat
import android.support.v4.media.session.PlaybackStateCompat
import com.orange.audioforall.sdk.domain.sessions.Session
import dagger.hilt.android.qualifiers.ApplicationContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds the session being listened to and the media session that the notification and media
 * buttons drive; play and pause from either side update the same state.
 */
@Singleton
class AudioPlayer @Inject constructor(@ApplicationContext context: Context) {

    private val _session = MutableStateFlow<Session?>(null)
    val session: StateFlow<Session?> = _session.asStateFlow()

    /**
     * Media button and notification commands route back into resume, pause and stop. They
     * therefore follow the same rules as calls from the app, including being ignored when no
     * session is held.
     */
    val mediaSession: MediaSessionCompat = MediaSessionCompat(context, TAG).apply {
        setCallback(object : MediaSessionCompat.Callback() {
            override fun onPlay() = resume()
            override fun onPause() = pause()
            override fun onStop() = stop()
        })
    }

    fun play(sessionId: String, title: String) {
        // Replaces any held session outright, so playing a new one needs no stop first.
        _session.value = Session(sessionId, title, isPlaying = true)
        mediaSession.isActive = true
        publish(PlaybackStateCompat.STATE_PLAYING)
    }

    fun resume() {
        // With no session there is nothing to resume, and no state is published.
        val current = _session.value ?: return
        _session.value = current.copy(isPlaying = true)
        publish(PlaybackStateCompat.STATE_PLAYING)
    }

    fun pause() {
        val current = _session.value ?: return
        _session.value = current.copy(isPlaying = false)
        publish(PlaybackStateCompat.STATE_PAUSED)
    }

    fun stop() {
        // Clears the session even when none was held, and always publishes STATE_STOPPED before
        // the media session goes inactive.
        _session.value = null
        publish(PlaybackStateCompat.STATE_STOPPED)
        mediaSession.isActive = false
    }

    /**
     * Every published state advertises the same four actions, an unknown position and a speed of
     * 1.
     */
    private fun publish(state: Int) {
        mediaSession.setPlaybackState(
            PlaybackStateCompat.Builder()
                .setActions(
                    PlaybackStateCompat.ACTION_PLAY or PlaybackStateCompat.ACTION_PAUSE or
                        PlaybackStateCompat.ACTION_PLAY_PAUSE or PlaybackStateCompat.ACTION_STOP
                )
                .setState(state, PlaybackStateCompat.PLAYBACK_POSITION_UNKNOWN, 1f)
                .build()
        )
    }

    companion object {
        private const val TAG = "AudioPlayer"
    }
}
