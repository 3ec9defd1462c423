/*
 * Provides colours, typography and dimensions as composition locals around the content, which
 * reads them through ThemeValues.
 */
package com.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles

/**
 * Provides the palette, type scale and dimensions that ThemeValues hands to the content.
 */
@Composable
fun AppTheme(
    colors: OlympicColors,
    typography: TypographyStyles,
    dimension: ThemeDimens = ThemeDimens(),
    content: @Composable () -> Unit,
) {
    // dimension defaults to a fresh ThemeDimens, the same set LocalDimens gives when no theme
    // provides one.
    CompositionLocalProvider(
        LocalColors provides colors,
        LocalTypography provides typography,
        LocalDimens provides dimension,
    ) {
        content()
    }
}
