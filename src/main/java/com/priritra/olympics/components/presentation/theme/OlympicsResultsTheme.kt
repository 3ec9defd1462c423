/*
 * Gives composables read access to the theme values that the OlympicsResultsTheme composable
 * provides; each getter returns the nearest provided value of its composition local, or that
 * local's default when no provider is above the caller.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable

object OlympicsResultsTheme {
    val colors: OlympicsColorPalette
        @Composable
        @ReadOnlyComposable
        get() = colorsLocal.current

    val typography: OlympicsTypography
        @Composable
        @ReadOnlyComposable
        get() = typographyLocal.current

    val icons: Icons
        @Composable
        @ReadOnlyComposable
        get() = iconsLocal.current

    val sizes: OlympicsSizes
        @Composable
        @ReadOnlyComposable
        get() = sizesLocal.current

    val shapes: Shapes
        @Composable
        @ReadOnlyComposable
        get() = shapesLocal.current

    val views: OlympicsViews
        @Composable
        @ReadOnlyComposable
        get() = viewsLocal.current

    val fonts: OlympicsFonts
        @Composable
        @ReadOnlyComposable
        get() = fontsLocal.current

    /**
     * Null only outside OlympicsResultsTheme; inside it this holds the system dark-mode flag, not
     * a flag for whether anything changed.
     */
    val isThemeChangedBySystem: Boolean?
        @Composable
        @ReadOnlyComposable
        get() = themeChangedLocal.current
}
