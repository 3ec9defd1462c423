/*
 * Gson model of one string key and value pair; either stays null when its key is absent.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

data class CultureResponse(
    @SerializedName("key")
    val key: String? = null,
    @SerializedName("value")
    val value: String? = null
)
