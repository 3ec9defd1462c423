/*
 * Holds a topic's type and structure strings from JSON; both are nullable, so callers must handle
 * null.
 */
package com.brinotix.common.framework.api.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 1)
data class TopicResponse(
    @SerializedName("type") val type: String?,
    @SerializedName("structure") val structure: String?
)
