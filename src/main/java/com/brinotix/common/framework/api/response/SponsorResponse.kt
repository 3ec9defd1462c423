package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Response model for sponsor attribution.
 */
data class SponsorResponse(
    @SerializedName("image")
    val imageUrl: String?,

    @SerializedName("imageDark")
    val imageDarkUrl: String?,

    @SerializedName("attribution")
    val attributionLabel: String?,

    @SerializedName("text")
    val altText: String?,
)
