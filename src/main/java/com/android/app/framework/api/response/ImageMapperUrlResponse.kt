/*
 * Pairs one ImagesUrlResponse with a required, non-null list of location strings.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImageMapperUrlResponse (
    @SerializedName("url")
    val url : ImagesUrlResponse,
    @SerializedName("locations")
    val locations : List<String>
)
