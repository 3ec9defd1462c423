package com.brinotix.common.framework.api.response

/**
 * With no SerializedName annotation, Gson reads this map from the key data.
 */
data class ItemContentResponse(
    val data: Map<String?, String?>? = null
)
