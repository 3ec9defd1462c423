/*
 * Holds coordinates as a required list of lists of Double values.
 */
package com.android.app.framework.api.response

data class GeometryData(
    val coordinates: List<List<Double>>
)
