/*
 * Ties a type string to GeometryData coordinates and an EventPropertiesResponse.
 */
package com.android.app.framework.api.response

data class Geometry(
    val type: String,
    val geometry: GeometryData,
    val properties: EventPropertiesResponse
)
