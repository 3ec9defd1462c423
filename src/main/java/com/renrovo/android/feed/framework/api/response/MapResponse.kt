/*
 * Holds map settings read by Gson: three optional zoom levels, northeast and southwest bound
 * points, a center point and an extras link.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null.
 */
data class MapResponse (
        @SerializedName("defaultZoom") val defaultZoom: Float? = null,
        @SerializedName("minZoom") val minZoom: Float? = null,
        @SerializedName("maxZoom") val maxZoom: Float? = null,
        @SerializedName("boundNE") val boundNE: LatLngResponse? = null,
        @SerializedName("boundSW") val boundSW: LatLngResponse? = null,
        @SerializedName("centerIn") val centerIn: LatLngResponse? = null,
        @SerializedName("extrasHref") val extrasHref: String? = null
)
