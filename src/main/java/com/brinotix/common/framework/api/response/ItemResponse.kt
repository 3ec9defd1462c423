/*
 * Models one item parsed by Gson, bringing its content map, links, metadata, analytics and
 * properties together in one object.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field may be null, and content is a var, unlike the others, so it can be reassigned after
 * the item is built.
 */
data class ItemResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("contentType")
    val contentType: String? = null,

    @SerializedName("layout")
    val layout: String? = null,

    @SerializedName("content")
    var content: ItemContentResponse? = null,

    @SerializedName("links")
    val links: List<LinkResponse?>? = null,

    @SerializedName("link")
    val link: LinkResponse? = null,

    @SerializedName("metadata")
    val metadata: MetadataResponse? = null,

    @SerializedName("analytics")
    val analytics: AnalyticsResponse? = null,

    @SerializedName("properties")
    val properties: ItemPropertiesResponse? = null,
)
