/*
 * Wraps the list of tracking items read from "items"; the list defaults to null when absent.
 */
package com.brinotix.common.framework.api.response

import androidx.compose.runtime.internal.StabilityInferred
import com.google.gson.annotations.SerializedName

@StabilityInferred(parameters = 0)
data class TrackingResponse(@SerializedName("items") val items: List<TrackingItemResponse>? = null)
