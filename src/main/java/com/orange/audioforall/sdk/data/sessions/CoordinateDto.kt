/*
 * Moshi-generated JSON shape for a coordinate; toCoordinate passes latitude, then longitude,
 * positionally to the domain Coordinate.
 */
package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.Coordinate
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class CoordinateDto(
    val longitude: Double,
    val latitude: Double
) {
    fun toCoordinate() = Coordinate(latitude, longitude)
}
