/*
 * Gson wrapper for an optional tracking block; a missing key stays null.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class MetadataResponse (
        @SerializedName("tracking") val tracking: TrackingResponse? = null
)
