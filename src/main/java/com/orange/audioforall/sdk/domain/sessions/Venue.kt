package com.orange.audioforall.sdk.domain.sessions

/**
 * A venue and the rectangle it covers, given by its top-left and bottom-right corners.
 */
data class Venue(
    val venueId: String,
    val name: String,
    val topLeftCoordinates: Coordinate,
    val bottomRightCoordinates: Coordinate
)
