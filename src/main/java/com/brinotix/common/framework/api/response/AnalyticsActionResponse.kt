/*
 * Describes one analytics action read from JSON: an id, the event name and that event's parameter
 * map.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AnalyticsActionResponse(
    @SerializedName("actionId")
    val actionId: String,
    
    @SerializedName("event")
    val event: String,
    
    @SerializedName("parameters")
    val parameters: Map<String, Any>
)
