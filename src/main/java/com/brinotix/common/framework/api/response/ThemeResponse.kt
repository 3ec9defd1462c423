/*
 * Gson model for a theme: its id and the palette read from the key color-palette.
 */
package com.brinotix.common.framework.api.response

import com.google.gson.annotations.SerializedName

data class ThemeResponse(
    @SerializedName("id")
    val id: String? = null,

    @SerializedName("color-palette")
    val colorPalette: ColorPaletteResponse,
)
