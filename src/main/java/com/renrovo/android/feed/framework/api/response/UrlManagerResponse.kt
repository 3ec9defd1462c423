/*
 * Gson model pairing a WebView user agent string with a list of URL section entries.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class UrlManagerResponse (
        @SerializedName("webViewUserAgent") val webViewUserAgent: String? = null,
        @SerializedName("sections") val sections: List<UrlSectionsResponse>? = null
)
