/*
 * Carries a coordinate pair read by Gson from the lat and lng keys.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Either value is null when its key is missing.
 */
data class LatLngResponse(@SerializedName("lat")
                              val lat: Double? = null,
                          @SerializedName("lng")
                              val lng: Double? = null
)
