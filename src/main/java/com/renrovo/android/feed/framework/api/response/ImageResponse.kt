package com.renrovo.android.feed.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so an image object without "href" still deserializes and a caller
 * needs to check it before loading anything.
 */
data class ImageResponse(
        @SerializedName("href")
        val href: String? = null,
        @SerializedName("copyright")
        val copyright: String? = null,
        @SerializedName("caption")
        val caption: String? = null,
        @SerializedName("aspectRatio")
        val aspectRatio: String? = null,
        @SerializedName("fitInContainer")
        val fitInContainer: Boolean? = null
)
