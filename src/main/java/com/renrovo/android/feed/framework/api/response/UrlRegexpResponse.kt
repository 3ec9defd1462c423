/*
 * Gson model holding three optional strings read from the urlRegexpMatch, feedUrl and templates
 * keys.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlRegexpResponse(
        @SerializedName("urlRegexpMatch") val urlRegexpMatch: String? = null,
        @SerializedName("feedUrl") val feedUrl: String? = null,
        @SerializedName("templates") val templates: String? = null
)
