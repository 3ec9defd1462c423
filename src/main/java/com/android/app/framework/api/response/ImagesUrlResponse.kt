/*
 * Holds a light and a dark image string, both non-null.
 */
package com.android.app.framework.api.response

import com.google.gson.annotations.SerializedName

data class ImagesUrlResponse(
    @SerializedName("light") val light: String,
    @SerializedName("dark") val dark: String
)
