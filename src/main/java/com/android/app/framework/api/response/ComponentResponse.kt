/*
 * Holds a component's type plus its color and image settings, with colors and images defaulting to
 * empty objects.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class ComponentResponse(
    @SerializedName("type") val type: String? = null,
    @SerializedName("colors") val colors: ColorsResponse = ColorsResponse(),
    @SerializedName("images") val images: ImagesResponse = ImagesResponse()
)
