/*
 * Declares the composition locals that AppTheme fills, and ThemeValues, which composables read
 * them through. Colours and typography throw when read outside a provider, while dimensions fall
 * back to a default set. Icons choose the dark or light image set according to the app mode.
 */
package com.android.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.staticCompositionLocalOf
import com.android.theme.colors.OlympicColors
import com.android.theme.typography.TypographyStyles

/**
 * The palette in force. AppTheme provides it; there is no palette without a theme around the
 * content.
 */
val LocalColors = staticCompositionLocalOf<OlympicColors> {
    // A static local: providing a different palette recomposes all of the provided content rather
    // than only the places that read it.
    error("No OlympicColors provided: wrap the content in AppTheme")
}

/**
 * The type scale in force, for the app's language. AppTheme provides it.
 */
val LocalTypography = staticCompositionLocalOf<TypographyStyles> {
    // Reading typography outside AppTheme fails here at first access, not later.
    error("No TypographyStyles provided: wrap the content in AppTheme")
}

/**
 * The dimension tokens in force; the default set applies when no theme provides one.
 */
val LocalDimens = staticCompositionLocalOf { ThemeDimens() }

/**
 * What themed composables read: the colours, typography and dimensions provided by AppTheme, and
 * whether the app is drawn dark.
 */
object ThemeValues {
    /**
     * Each getter returns the nearest provided value at the call site.
     */
    val colors: OlympicColors
        @Composable
        @ReadOnlyComposable
        get() = LocalColors.current

    val typography: TypographyStyles
        @Composable
        @ReadOnlyComposable
        get() = LocalTypography.current

    val dimension: ThemeDimens
        @Composable
        @ReadOnlyComposable
        get() = LocalDimens.current

    /** The colours that do not change with the app mode. */
    val staticColors: StaticOlympicColors
        @Composable
        @ReadOnlyComposable
        get() = localOlympicColors.current

    /**
     * Not marked read-only because darkMode is not; the mode then chooses between the two image
     * locals.
     */
    val icons: ResourceIds @Composable get() = if (darkMode) localDarkImages.current else localLightImages.current

    /** The colours of the video controls. */
    val controls: ControlColors = ControlColors()

    val darkMode: Boolean
        @Composable
        get() = LocalAppMode.current.isDark
}
