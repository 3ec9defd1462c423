/*
 * Holds a session description read from JSON, where the "types" key fills streamTypes, and maps it
 * to AudioSessionInfo.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.AudioSessionInfo
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class SessionDescriptionDto(
    val sessionId: String,
    @Json(name = "types") val streamTypes: List<StreamType>,
    val venue: VenueDto
) {
    /**
     * Maps each stream type in list order, plus the venue.
     */
    fun toAudioSessionInfo() = AudioSessionInfo(
        sessionId = sessionId,
        streamTypes = streamTypes.map { it.toStreamType() },
        venue = venue.toVenue()
    )
}
