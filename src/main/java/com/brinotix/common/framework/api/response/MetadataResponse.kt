/*
 * Wraps optional tracking data, left null when the JSON has no tracking key.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class MetadataResponse(
    @SerializedName("tracking")
    val tracking: TrackingResponse? = null,
)
