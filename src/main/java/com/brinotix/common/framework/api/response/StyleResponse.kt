/*
 * Gson model pairing a style id and theme with its list of components.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * components defaults to an empty list, so an absent key gives no entries.
 */
data class StyleResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("theme")
    val theme: String? = null,

    @SerializedName("components")
    val components: List<ComponentResponse> = emptyList(),
)
