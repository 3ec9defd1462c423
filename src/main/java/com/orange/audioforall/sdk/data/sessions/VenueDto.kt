package com.orange.audioforall.sdk.data.sessions

import com.orange.audioforall.sdk.domain.sessions.Venue
import com.squareup.moshi.JsonClass

/**
 * Data transfer object for [Venue].
 */
@JsonClass(generateAdapter = true)
internal data class VenueDto(
	val venueId: String,
	val name: String,
	val topLeftCoordinates: CoordinateDto,
	val bottomRightCoordinates: CoordinateDto
) {
	/**
	 * Converts this [VenueDto] into the corresponding [Venue].
	 */
	fun toVenue(): Venue {
		// The argument order must match Venue's constructor: id, name, top-left, then bottom-right
		// corner.
		return Venue(
			venueId,
			name,
			topLeftCoordinates.toCoordinate(),
			bottomRightCoordinates.toCoordinate()
		)
	}
	
}
