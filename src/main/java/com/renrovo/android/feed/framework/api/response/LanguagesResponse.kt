/*
 * Wraps a payload whose supported key holds LanguageResponse objects and whose cultures key holds
 * CultureResponse objects; default is a plain string.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * An absent list key gives null, not an empty list.
 */
data class LanguagesResponse(@SerializedName("supported")
                                val supported: List<LanguageResponse>? = null,
                             @SerializedName("cultures")
                                val cultures: List<CultureResponse>? = null,
                             @SerializedName("default")
                                val default: String? = null
)
