/*
 * Gson model for one tracking entry: a type, action names, a description, string key-value
 * parameters, and platform and device lists.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the JSON leaves its property null.
 */
data class TrackingItemResponse(
        @SerializedName("type") val type: String? = null,
        @SerializedName("action") val action: List<String>? = null,
        @SerializedName("developerDescription") val developerDescription: String? = null,
        @SerializedName("parameters") val parameters: Map<String, String>? = null,
        @SerializedName("platforms") val platforms: List<String>? = null,
        @SerializedName("devices") val devices: List<String>? = null
)
