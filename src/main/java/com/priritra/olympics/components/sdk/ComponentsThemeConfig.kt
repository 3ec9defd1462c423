package com.priritra.olympics.components.sdk

import com.priritra.olympics.components.presentation.theme.AppColors
import com.priritra.olympics.components.presentation.theme.Icons2
import com.priritra.olympics.components.presentation.theme.OlympicsColorPalette
import com.priritra.olympics.components.presentation.theme.OlympicsTypography
import com.priritra.olympics.components.presentation.theme.OlympicsViews
import com.priritra.olympics.components.presentation.theme.Shapes
import com.priritra.olympics.results.sdk.FontWeight2

/**
 * Defaults give the light theme the empty scheme and the dark theme the full scheme; no fonts are
 * mapped unless supplied.
 */
data class ComponentsThemeConfig(
    val lightColorsPalette: OlympicsColorPalette = AppColors.emptyScheme,
    val darkColorsPalette: OlympicsColorPalette = AppColors.colorScheme,
    val availableFonts: Map<FontWeight2, Int> = emptyMap(),
    val typography: OlympicsTypography = OlympicsTypography(),
    val icons: Icons2 = Icons2(),
    val shapes: Shapes = Shapes(),
    val views: OlympicsViews = OlympicsViews()
)
