/*
 * Gson model of an image-mapper entry holding an id, a webBridgeId, a default light/dark URL pair
 * and optional per-location variants.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImageMapperResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("webBridgeId")
    val webBridgeId: String,
    @SerializedName("defaultUrl")
    val defaultUrl: ImagesUrlResponse,
    @SerializedName("urls")
    val urls: List<ImageMapperUrlResponse>?
)
