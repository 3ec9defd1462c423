package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Branded stamp image with its alt text
 */
data class StampResponse(
    @SerializedName("image")
    val imageUrl: String,

    @SerializedName("alt")
    val altText: String
)
