/*
 * Holds a parsed session with its streams and venue, and maps it to AudioSession.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.AudioSession
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionDto(
    val sessionId: String,
    val streams: List<StreamDto>,
    val venue: VenueDto
) {
    /**
     * Passes sessionId into each stream, so every Stream carries its own session.
     */
    fun toAudioSession() = AudioSession(
        sessionId = sessionId,
        streams = streams.map { it.toStream(sessionId) },
        venue = venue.toVenue()
    )
}
