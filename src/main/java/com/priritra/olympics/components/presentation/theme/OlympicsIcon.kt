/*
 * Picks between a light and an optional dark drawable id and decides tinting, which is on by
 * default only when no dark asset exists; resolveAsset must run before asset is read, or asset
 * stays assetLight.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter

data class OlympicsIcon(
    val assetLight: Int,
    val assetDark: Int? = null,
    val tinted: Boolean = assetDark == null,
) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it, and a copy starts again at
     * assetLight.
     */
    var asset: Int = assetLight
        private set

    fun resolveAsset(isDarkTheme: Boolean) {
        asset = if (isDarkTheme && assetDark != null) assetDark else assetLight
    }

    fun resolveColor(color: Color): Color {
        return if (tinted) color else Color.Unspecified
    }

    fun tintFilter(color: Color): ColorFilter? {
        return if (tinted) ColorFilter.tint(color) else null
    }
}
