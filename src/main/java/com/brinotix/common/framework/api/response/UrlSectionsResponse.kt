/*
 * Gson model of one URL section: a type string and lists of internal URLs, regexp and style regexp
 * entries, all nullable.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlSectionsResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("internalUrls")
    val internalUrls: List<String?>? = null,
    @SerializedName("regexp")
    val regexp: List<UrlRegexpResponse?>? = null,
    @SerializedName("styleRegexp")
    val styleRegexp: List<StyleRegexpResponse?>? = null,
)
