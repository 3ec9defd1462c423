/*
 * Defines the composition locals behind the theme accessors and the composable that fills them.
 * OlympicsResultsTheme picks dark or light colors from the SDK theme mode, builds font families
 * from the configured fonts and adjusts the icons for that choice. It then provides every value to
 * content in one CompositionLocalProvider. Each local is static, so a changed value recomposes the
 * whole provided subtree rather than only the composables that read it.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.LayoutDirection
import com.priritra.olympics.components.sdk.ComponentsThemeConfig
import com.priritra.olympics.components.sdk.OlympicsSdk
import com.priritra.olympics.results.sdk.FontWeight2
import com.priritra.olympics.results.sdk.ThemeMode

val colorsLocal = staticCompositionLocalOf { OlympicsColorPalette() }
val fontFamilyLocal = staticCompositionLocalOf<FontFamily> { FontFamily.Default }
val typographyLocal = staticCompositionLocalOf { OlympicsTypography() }
val iconsLocal = staticCompositionLocalOf { Icons() }
val sizesLocal = staticCompositionLocalOf { OlympicsSizes() }
val shapesLocal = staticCompositionLocalOf { Shapes() }
val viewsLocal = staticCompositionLocalOf { OlympicsViews() }
val fontsLocal = staticCompositionLocalOf { OlympicsFonts() }
/**
 * The null default lets readers tell they are outside the theme, since the composable below always
 * provides a Boolean.
 */
val themeChangedLocal = staticCompositionLocalOf<Boolean?> { null }

@Composable
fun OlympicsResultsTheme(
    direction: LayoutDirection = LayoutDirection.Ltr,
    themeConfig: ComponentsThemeConfig = ComponentsThemeConfig(),
    content: @Composable () -> Unit
) {
    val themeChangedState = remember { mutableStateOf<Boolean?>(null) }
    // Overwritten on every composition, so the initial null is never the value that gets provided.
    themeChangedState.value = isSystemInDarkTheme()

    val themeMode = OlympicsSdk.getThemeMode().value
    // DARK forces dark and SYSTEM follows the device, while any other mode gives light; for
    // example, SYSTEM on a device in dark mode yields true.
    val shouldUseDark = themeMode == ThemeMode.DARK || (themeMode == ThemeMode.SYSTEM && isSystemInDarkTheme())

    val colors = if (shouldUseDark) colorScheme else emptyScheme

    // Only the REGULAR and MEDIUM entries feed this family; if neither is configured, the default
    // family is used.
    val appFontFamily =
        buildList {
            themeConfig.availableFonts[FontWeight2.REGULAR]?.let {
                add(Font(it, FontWeight.Normal))
            }
            themeConfig.availableFonts[FontWeight2.MEDIUM]?.let {
                add(Font(it, FontWeight.Medium))
            }
        }.let { fonts -> if (fonts.isEmpty()) FontFamily.Default else FontFamily(fonts) }

    // Runs on every recomposition, before this same icons object is provided below.
    themeConfig.icons.applyDarkTheme(shouldUseDark)

    CompositionLocalProvider(
        colorsLocal provides colors,
        LocalLayoutDirection provides direction,
        fontFamilyLocal provides appFontFamily,
        typographyLocal provides themeConfig.typography,
        iconsLocal provides themeConfig.icons,
        sizesLocal provides OlympicsSizes(),
        shapesLocal provides themeConfig.shapes,
        viewsLocal provides themeConfig.views,
        themeChangedLocal provides themeChangedState.value,
        fontsLocal provides
            OlympicsFonts(
                body500 =
                    themeConfig.availableFonts[FontWeight2.BODY500]?.let {
                        // Each body weight falls back to the default family on its own when its
                        // entry is missing.
                        FontFamily(Font(it))
                    } ?: FontFamily.Default,
                body600 =
                    themeConfig.availableFonts[FontWeight2.BODY600]?.let {
                        FontFamily(Font(it))
                    } ?: FontFamily.Default,
                body700 =
                    themeConfig.availableFonts[FontWeight2.BODY700]?.let {
                        FontFamily(Font(it))
                    } ?: FontFamily.Default,
            ),
    ) {
        content()
    }
}
