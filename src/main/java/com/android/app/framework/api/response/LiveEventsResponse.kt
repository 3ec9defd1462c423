package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/** The events under way: a version and their units. */
data class LiveEventsResponse(
    @SerializedName("version") val version: Long? = null,
    @SerializedName("units") val units: List<LiveUnitResponse>? = null
)
