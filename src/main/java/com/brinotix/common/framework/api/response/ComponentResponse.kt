/*
 * Describes a component by an optional type plus its colors and images, each defaulting to a
 * no-argument instance.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ComponentResponse(
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("colors")
    val colors: ColorsResponse = ColorsResponse(),
    @SerializedName("images")
    val images: ImagesResponse = ImagesResponse()
)
