package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Groups an item's showIf string with its ads block, each null when absent.
 */
data class ItemPropertiesResponse(
    @SerializedName("showIf")
    val showIf: String? = null,
    @SerializedName("ads")
    val ads: ItemAdsProperties? = null,
)
