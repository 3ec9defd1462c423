/*
 * Holds a parsed style: Gson fills id, theme and the component list from matching JSON keys.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class StyleResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("theme") val theme: String? = null,
    @SerializedName("components") val components: List<ComponentResponse> = emptyList(),
)
