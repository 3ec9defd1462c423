/*
 * Holds separate key-to-color string maps for light and dark themes, each empty by default.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ColorPaletteResponse(
    @SerializedName("light")
    val light: Map<String, String> = emptyMap(),
    @SerializedName("dark")
    val dark: Map<String, String> = emptyMap()
)
