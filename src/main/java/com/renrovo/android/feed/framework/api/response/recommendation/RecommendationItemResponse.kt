/*
 * Gson model of one recommended item, mapping each snake_case or "mobile_"-prefixed JSON key to a
 * nullable string that defaults to null.
 */
package com.renrovo.android.feed.framework.api.response.recommendation

import com.google.gson.annotations.SerializedName

/**
 * Every value stays a raw string, including duration and publishing_date, so turning them into
 * numbers or dates is left to whatever code reads this model, and it must handle any field being
 * null.
 */
data class RecommendationItemResponse(
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("context_label")
    val contextLabel: String? = null,
    @SerializedName("image_templated")
    val imageTemplated: String? = null,
    @SerializedName("duration")
    val duration: String? = null,
    @SerializedName("publishing_date")
    val publishingDate: String? = null,
    @SerializedName("entity_id")
    val entityId: String? = null,
    @SerializedName("mobile_layout")
    val mobileLayout: String? = null,
    @SerializedName("mobile_contentType")
    val mobileContentType: String? = null,
    @SerializedName("mobile_image")
    val mobileImage: String? = null,
    @SerializedName("mobile_template")
    val mobileTemplate: String? = null,
    @SerializedName("mobile_href")
    val mobileHref: String? = null
)
