/*
 * Groups the theme settings for the components: light and dark color palettes, a map from each
 * font weight to an Int, typography, icons, shapes and views. Every field has a default, so
 * callers set only what they change.
 */
package com.priritra.olympics.components.sdk

import com.priritra.olympics.components.presentation.theme.colorScheme
import com.priritra.olympics.components.presentation.theme.emptyScheme
import com.priritra.olympics.components.presentation.theme.Icons
import com.priritra.olympics.components.presentation.theme.OlympicsColorPalette
import com.priritra.olympics.components.presentation.theme.OlympicsTypography
import com.priritra.olympics.components.presentation.theme.OlympicsViews
import com.priritra.olympics.components.presentation.theme.Shapes
import com.priritra.olympics.results.sdk.FontWeight2

/**
 * The light palette defaults to emptyScheme and the dark one to colorScheme. Being a data class,
 * copy() can swap a single field.
 */
data class ComponentsThemeConfig(
    val lightColorsPalette: OlympicsColorPalette = emptyScheme,
    val darkColorsPalette: OlympicsColorPalette = colorScheme,
    val availableFonts: Map<FontWeight2, Int> = emptyMap(),
    val typography: OlympicsTypography = OlympicsTypography(),
    val icons: Icons = Icons(),
    val shapes: Shapes = Shapes(),
    val views: OlympicsViews = OlympicsViews()
)
