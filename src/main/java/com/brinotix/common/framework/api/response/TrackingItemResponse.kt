/*
 * Describes one tracking item from JSON: its type, actions, string parameters, and targeted
 * platforms and devices.
 */
package com.brinotix.common.framework.api.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to null, so missing lists or maps stay null, not empty.
 */
@StabilityInferred(parameters = 0)
data class TrackingItemResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("action") val action: List<String>? = null,
    @SerializedName("developerDescription") val developerDescription: String? = null,
    @SerializedName("parameters") val parameters: Map<String, String>? = null,
    @SerializedName("platforms") val platforms: List<String>? = null,
    @SerializedName("devices") val devices: List<String>? = null
)
