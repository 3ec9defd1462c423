package com.orange.audioforall.sdk.domain.sessions

/**
 * A live session at a venue with the streams it offers.
 */
data class AudioSession(
    val sessionId: String,
    val streams: List<Stream>,
    val venue: Venue
)
