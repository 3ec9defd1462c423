/*
 * Groups analytics actions with parameters common to all of them; both fields default to empty
 * collections.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AnalyticsResponse(
    @SerializedName("commonParameters")
    val commonParameters: Map<String, Any>? = emptyMap(),
    
    @SerializedName("actions")
    val actions: List<AnalyticsActionResponse> = emptyList()
)
