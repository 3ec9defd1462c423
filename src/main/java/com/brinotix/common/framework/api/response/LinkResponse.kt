/*
 * Holds a link read by Gson as nullable template, href and type strings plus an extras map from
 * string to string.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class LinkResponse(
    @SerializedName("template") val template: String? = null,
    @SerializedName("href") val href: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("extras") val extras: Map<String, String>? = null
)
