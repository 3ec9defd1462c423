/*
 * Holds an optional width and height, each null when the JSON omits it.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class AdvSizeParameterResponse(
    @SerializedName("width") val width: Int? = null,
    @SerializedName("height") val height: Int? = null
)
