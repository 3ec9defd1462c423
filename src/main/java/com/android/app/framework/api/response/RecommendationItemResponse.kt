/*
 * Holds one recommended item read from JSON by Gson, with each property bound to its exact JSON
 * key through SerializedName.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String defaulting to null, so an absent key leaves null; duration
 * and publishing date are kept as raw text, not parsed.
 */
data class RecommendationItemResponse(
    @SerializedName("url") val url: String? = null,
    @SerializedName("type") val type: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("context_label") val contextLabel: String? = null,
    @SerializedName("image_templated") val imageTemplated: String? = null,
    @SerializedName("duration") val duration: String? = null,
    @SerializedName("publishing_date") val publishingDate: String? = null,
    @SerializedName("entity_id") val entityId: String? = null,
    @SerializedName("mobile_layout") val mobileLayout: String? = null,
    @SerializedName("mobile_contentType") val mobileContentType: String? = null,
    @SerializedName("mobile_image") val mobileImage: String? = null,
    @SerializedName("mobile_template") val mobileTemplate: String? = null,
    @SerializedName("mobile_href") val mobileHref: String? = null
)
