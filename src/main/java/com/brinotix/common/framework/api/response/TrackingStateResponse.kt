/*
 * Holds tracking state from JSON: an id, territory and consent flags, an identify value and
 * optional trackers.
 */
package com.brinotix.common.framework.api.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

/**
 * Only anonymousIdDefinition and trackerList have defaults; trackerList defaults to an empty list,
 * yet its type allows null.
 */
@StabilityInferred(parameters = 0)
data class TrackingStateResponse(
    @SerializedName("id") val id: String,
    @SerializedName("isSpecialTerritory") val isSpecialTerritory: Boolean,
    @SerializedName("isPerformanceConsent") val isPerformanceConsent: Boolean,
    @SerializedName("isMarketingConsent") val isMarketingConsent: Boolean,
    @SerializedName("anonymousIdDefinition") val anonymousIdDefinition: String? = null,
    @SerializedName("identify") val identify: String,
    @SerializedName("trackerList") val trackerList: List<String>? = listOf()
)
