/*
 * Pairs a Double lon with a String lat; neither is nullable.
 */
package com.android.app.framework.api.response

data class GeoLocationData(
    val lon: Double,
    val lat: String
)
