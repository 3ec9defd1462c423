/*
 * One torch position: snake_case start_datetime, nullable coordinates and geolocation details.
 */
package com.android.app.framework.api.response

data class TorchPositionData(
    val start_datetime: String?,
    val longitude: Double?,
    val latitude: Double?,
    val geolocation: GeoLocationData?,
)
