/*
 * Locale context for recommendations; the region property goes out under the JSON key country.
 */
package com.brinotix.common.framework.api.request

import com.google.gson.annotations.SerializedName

data class RecommendationsContextBody(
    @SerializedName("language") val language: String,
    @SerializedName("country") val region: String
)
