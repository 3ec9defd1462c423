/*
 * A point by latitude and longitude, used for venue corners.
 */
package com.orange.audioforall.sdk.domain.sessions

data class Coordinate(
    val latitude: Double,
    val longitude: Double
)
