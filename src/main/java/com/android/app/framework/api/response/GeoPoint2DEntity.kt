/*
 * Holds a point as two required Double values, lat then lon.
 */
package com.android.app.framework.api.response

data class GeoPoint2DEntity(
    val lat: Double,
    val lon: Double
)
