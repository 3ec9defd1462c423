/*
 * Maps one step entry from JSON via the SerializedName keys; every property is nullable with a
 * null default, so callers must handle absent index, name or flags.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class FavouriteStepResponse(
    @SerializedName("index")
    val index: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("enabled")
    val enabled: Boolean? = null,
    @SerializedName("searchEnabled")
    val searchEnabled: Boolean? = null,
    @SerializedName("searchCategoryId")
    val searchCategoryId: String? = null
)
