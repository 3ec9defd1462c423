package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

/**
 * Every field has a default, so Gson can build this through the no-arg constructor and any key
 * absent from the JSON stays null.
 */
data class ImageResponse(
    @SerializedName("href") val href: String? = null,
    @SerializedName("copyright") val copyright: String? = null,
    @SerializedName("caption") val caption: String? = null,
    @SerializedName("aspectRatio") val aspectRatio: String? = null,
    @SerializedName("fitInContainer") val fitInContainer: Boolean? = null
)
