package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/*
* CONTRACT MODEL SECTION API RESPONSES
* Use this file only for mapping purposes, and write meaningful comments/information about fields
* */
data class SectionResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("type")
        val type: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("broadcasterLogo")
        val broadcasterLogo: String? = null,
        @SerializedName("subtitle")
        val subtitle: String? = null,
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("cta")
        val cta: String? = null,
        @SerializedName("items")
        val items: List<ItemResponse>? = null,
        @SerializedName("logo")
        val logo: String? = null,
        @SerializedName("hasSeparator")
        val hasSeparator: Boolean? = null,
        @SerializedName("hasMargin")
        val hasMargin: Boolean? = null,
        @SerializedName("links")
        val links: List<LinkResponse>? = null,
        @SerializedName("filterUrl")
        val filterUrl: String? = null,
        @SerializedName("titleSeparatorType")
        val titleSeparatorType: String? = null,
        @SerializedName("contentRecommendationUrl")
        val contentRecommendationUrl: String? = null,
        @SerializedName("contentRecommendationItemsNumber")
        val contentRecommendationItemsNumber: Int? = null,
        @SerializedName("separatorType")
        val separatorType: String? = null,
        @SerializedName("itemSeparatorType")
        val itemSeparatorType: String? = null,
        @SerializedName("titleWhenSelected")
        val titleWhenSelected: String? = null,
        @SerializedName("titleWhenMore")
        val titleWhenMore: String? = null,
        @SerializedName("searchAsYouType")
        val searchAsYouType: Boolean? = null,
        @SerializedName("queryParameter")
        val queryParameter: String? = null,
        @SerializedName("discipline")
        val discipline: String? = null,
        @SerializedName("minDateRange")
        val minDateRange: String? = null,
        @SerializedName("maxDateRange")
        val maxDateRange: String? = null,
        @SerializedName("disabledDays")
        val disabledDays: List<String>? = null,
        @SerializedName("map")
        val map: MapResponse? = null,
        @SerializedName("metadata")
        val metadata: MetadataResponse? = null,
        @SerializedName("gameEdition")
        val gameEdition: String? = null,
        @SerializedName("refreshTimer")
        val refreshTimer: Int? = null,
        @SerializedName("refreshUrl")
        val refreshUrl: String? = null,
        @SerializedName("hasTopMargin")
        val hasTopMargin: Boolean? = null,
        @SerializedName("hasBottomMargin")
        val hasBottomMargin: Boolean? = null
)
