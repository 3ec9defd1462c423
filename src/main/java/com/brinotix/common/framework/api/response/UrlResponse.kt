/*
 * Gson model of an id, URL and placeholder string; JSON key placeHolder maps to property
 * placeholder.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlResponse(
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("placeHolder")
    val placeholder: String? = null,
)
