package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Response model for framework Sections
 */
data class SectionResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subtitle")
    val subtitle: String? = null,

    @SerializedName("style")
    val style: String? = null,

    @SerializedName("items")
    val items: List<ItemResponse>? = null,

    @SerializedName("logo")
    val logo: String? = null,

    @SerializedName("hasSeparator")
    val hasSeparator: Boolean? = null,

    @SerializedName("links")
    val links: List<LinkResponse>? = null,

    @SerializedName("content")
    val content: Map<String, Any>? = null,

    @SerializedName("itemSeparatorType")
    val itemSeparatorType: String? = null,

    @SerializedName("metadata")
    val metadata: MetadataResponse? = null,

    @SerializedName("hasTopMargin")
    val hasTopMargin: Boolean? = null,

    @SerializedName("hasBottomMargin")
    val hasBottomMargin: Boolean? = null,

    @SerializedName("properties")
    val properties: PropertiesResponse? = null,

    @SerializedName("token")
    val token: String? = null,

    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null
)
