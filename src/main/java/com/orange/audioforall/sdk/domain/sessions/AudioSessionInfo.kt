package com.orange.audioforall.sdk.domain.sessions

/**
 * A session as described before it is joined: the kinds of stream it offers at its venue.
 */
data class AudioSessionInfo(
    val sessionId: String,
    val streamTypes: List<StreamType>,
    val venue: Venue
)
