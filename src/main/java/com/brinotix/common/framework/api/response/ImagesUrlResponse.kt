/*
 * Gson model holding a light and a dark image URL string, both declared non-nullable.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImagesUrlResponse(
    @SerializedName("light")
    val light: String,
    @SerializedName("dark")
    val dark: String
)
