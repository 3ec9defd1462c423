/*
 * Gson model of one URL section: an optional type, plain internal URL strings and regexp entries,
 * any of which may be absent.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlSectionsResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("internalUrls")
    val internalUrls: List<String>? = null,
    @SerializedName("regexp")
    val regexp: List<UrlRegexpResponse>? = null
)
