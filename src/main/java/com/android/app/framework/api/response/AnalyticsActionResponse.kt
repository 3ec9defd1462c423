package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * @param event Analytics event name
 * @param actionId Symbolic identifier string
 */
data class AnalyticsActionResponse(

    @SerializedName("actionId")
    val actionId: String,

    @SerializedName("event")
    val event: String,

    @SerializedName("parameters")
    val parameters: Map<String, String>,
)
