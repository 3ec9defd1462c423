/*
 * Gson model pairing one light/dark URL pair with a non-nullable list of location strings.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImageMapperUrlResponse(
    @SerializedName("url")
    val url: ImagesUrlResponse,
    @SerializedName("locations")
    val locations: List<String>
)
