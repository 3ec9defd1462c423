/*
 * Holds a parsed theme; Gson reads the hyphenated "color-palette" key into colorPalette, while id
 * stays optional.
 */
package com.android.app.framework.api.response

import com.brinotix.common.framework.api.response.ColorPaletteResponse
import com.google.gson.annotations.SerializedName

data class ThemeResponse(
    @SerializedName("id") val id: String? = null,
    @SerializedName("color-palette") val colorPalette: ColorPaletteResponse,
)
