/*
 * Describes one image mapping parsed by Gson: an id, a webBridgeId, a required default
 * ImagesUrlResponse and an optional list of ImageMapperUrlResponse entries that callers must
 * null-check.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImageMapperResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("webBridgeId")
    val webBridgeId: String,
    @SerializedName("defaultUrl")
    val defaultUrl: ImagesUrlResponse,
    @SerializedName("urls")
    val urls : List<ImageMapperUrlResponse>?
)
