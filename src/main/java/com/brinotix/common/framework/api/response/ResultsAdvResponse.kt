/*
 * Holds advertising settings that Gson parses from JSON.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Both integer fields are Int?, so a missing key reads as null rather than 0.
 */
data class ResultsAdvResponse(
    @SerializedName("defaultAdUnit")
    val defaultAdUnit: String? = null,
    @SerializedName("advMax")
    val advMax: Int? = null,
    @SerializedName("advInterval")
    val advInterval: Int? = null
)
