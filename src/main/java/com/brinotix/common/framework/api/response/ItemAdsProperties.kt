package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Carries the ads customProperties as a nullable string-to-string map.
 */
data class ItemAdsProperties(
    @SerializedName("customProperties")
    val customProperties: Map<String, String>? = null,
)
