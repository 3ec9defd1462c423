/*
 * Two preview palettes. Each delegates to its own fresh default palette and overrides only
 * colorScheme and titleColor.
 */
package com.android.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Palettes for previews: the default palette, with the section and title colours that a preview
 * sets through copy(...).
 */
data class LightColors(
    override val colorScheme: Color = ColorPalette().colorScheme,
    override val titleColor: Color = ColorPalette().titleColor,
) : OlympicColors by ColorPalette()

/**
 * Same defaults as LightColors. Equality, hashCode and copy cover only the two overridden colours.
 */
data class DarkColors(
    override val colorScheme: Color = ColorPalette().colorScheme,
    override val titleColor: Color = ColorPalette().titleColor,
) : OlympicColors by ColorPalette()
