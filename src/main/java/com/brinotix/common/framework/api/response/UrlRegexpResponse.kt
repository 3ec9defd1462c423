/*
 * Gson model for one regexp entry pairing a match pattern with feed URL and templates strings, all
 * nullable.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlRegexpResponse(
    @SerializedName("urlRegexpMatch")
    val urlRegexpMatch: String? = null,
    @SerializedName("feedUrl")
    val feedUrl: String? = null,
    @SerializedName("templates")
    val templates: String? = null,
)
