package com.android.coreui.model

import androidx.compose.runtime.staticCompositionLocalOf
import com.android.app.entity.ColorPaletteEntity

/**
 * Static local: changing the provided config recomposes the whole subtree below the provider, not
 * only its readers.
 */
val LocalThemeConfig = staticCompositionLocalOf { ThemeConfig.EMPTY }

/**
 * Resolves this palette key to its color value, read from the dark palette when [isDark]
 * is `true` and from the light palette otherwise. Returns `null` for a `null` key, a missing
 * palette or an unknown key.
 */
fun String?.resolveColor(palette: ColorPaletteEntity?, isDark: Boolean): String? = if (this == null) null
else {
    // Keys are looked up only in the palette for the current mode; no fallback to the other mode.
    if (isDark) palette?.dark?.get(this) else palette?.light?.get(this)
}
