/*
 * Describes one endpoint as three optional strings, its type, url and verb, read from JSON by
 * Gson.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class EndPointResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("verb")
    val verb: String? = null
)
