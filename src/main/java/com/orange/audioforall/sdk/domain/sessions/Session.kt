package com.orange.audioforall.sdk.domain.sessions

/**
 * The audio session the player holds: which session and stream it plays, and whether it is
 * playing. The mini player hands it to its listener when tapped.
 */
data class Session(
    val sessionId: String,
    val title: String,
    val isPlaying: Boolean
)
