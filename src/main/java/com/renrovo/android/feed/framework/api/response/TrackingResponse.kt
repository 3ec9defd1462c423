/*
 * Gson wrapper for a list of tracking items, null if absent.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class TrackingResponse(
        @SerializedName("items") val items: List<TrackingItemResponse>? = null
)
