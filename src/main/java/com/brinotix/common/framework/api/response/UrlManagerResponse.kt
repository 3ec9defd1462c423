/*
 * Gson model with two web view user agent strings and a section list; fields and list elements may
 * be null.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlManagerResponse(
    @SerializedName("webViewUserAgent")
    val webViewUserAgent: String? = null,
    @SerializedName("webViewUserAgentDark")
    val webViewUserAgentDark: String? = null,
    @SerializedName("sections")
    val sections: List<UrlSectionsResponse?>? = null
)
