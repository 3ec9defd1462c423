/*
 * Analytics configuration holding parameters shared by all events plus a list of per-action event
 * definitions.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * commonParameters defaults to an empty map, but an explicit JSON null makes it null.
 */
data class AnalyticsResponse(

    @SerializedName("commonParameters")
    val commonParameters: Map<String, Any?>? = emptyMap(),

    @SerializedName("actions")
    val actions: List<AnalyticsActionResponse> = emptyList(),
)
