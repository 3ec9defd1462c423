/*
 * Gson model for one feed item: strings for content type, layout, style and gravity, then nested
 * content, image and link lists, and metadata.
 */
package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable with a null default, so any key absent from the JSON leaves that field
 * null.
 */
data class ItemResponse(
        @SerializedName("id")
        val id: String? = null,
        @SerializedName("contentType")
        val contentType: String? = null,
        @SerializedName("layout")
        val layout: String? = null,
        @SerializedName("style")
        val style: String? = null,
        @SerializedName("gravity")
        val gravity: String? = null,
        @SerializedName("content")
        var content: ItemContentResponse? = null,
        @SerializedName("images")
        val images: List<ImageResponse>? = null,
        @SerializedName("links")
        val links: List<LinkResponse>? = null,
        @SerializedName("metadata")
        val metadata: MetadataResponse? = null
)
