/*
 * Wraps a type string and its list of Geometry features.
 */
package com.android.app.framework.api.response

data class OpenDataEventsResponse(
    val type: String?,
    val features: List<Geometry>
)
