/*
 * Builds the app's color palettes from tonal scales and single colors, then assembles them into
 * colorScheme. Each scale is a ColorValues, and any step a scale leaves out takes that class's
 * default. So blue._200 resolves to Color(0x00000000), which is fully transparent. emptyScheme is
 * built only from OlympicsColorPalette's default arguments.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Neutral is the only scale that sets all fourteen steps, so none of its values fall back to
 * defaults.
 */
private val neutral: ColorValues =
    ColorValues(
        _100 = Color(0xFF232325),
        _125 = Color(0xFF1B1B1B),
        _150 = Color(0xFF141414),
        _175 = Color(0xFF1A1A1A),
        _200 = Color(0xFF37373A),
        _250 = Color(0xFF2E2E2E),
        _300 = Color(0xFF525252),
        _400 = Color(0xFF454548),
        _500 = Color(0xFF7A7A7A),
        _600 = Color(0xFF959595),
        _700 = Color(0xFFB5B5B5),
        _800 = Color(0xFFD5D5D5),
        _900 = Color(0xFFF4F6F6),
        _1000 = Color(0xFFFFFFFF),
    )

/**
 * Only _100 through _500 are set here, except the quarter steps, and _400 and _500 share one
 * color. The higher steps keep the ColorValues defaults.
 */
private val primary: ColorValues =
    ColorValues(
        _100 = Color(0xFF0A3945),
        _200 = Color(0xFF08565F),
        _300 = Color(0xFF218285),
        _400 = Color(0xFF29C9B1),
        _500 = Color(0xFF29C9B1),
    )

/**
 * Blue sets no _200, so reading blue._200 yields the transparent default rather than a blue.
 */
private val blue: ColorValues =
    ColorValues(
        _100 = Color(0xFF01253E),
        _300 = Color(0xFF3293D9),
        _400 = Color(0xFF1985D4),
        _500 = Color(0xFF005491),
    )

private val green: ColorValues =
    ColorValues(
        _100 = Color(0xFF06332A),
        _200 = Color(0xFF116656),
        _300 = Color(0xFF149F6E),
        _400 = Color(0xFF1CC16D),
        _500 = Color(0xFF1CC16D),
    )

private val red: ColorValues =
    ColorValues(
        _100 = Color(0xFF3B1420),
        _200 = Color(0xFF73253C),
        _300 = Color(0xFFF35357),
        _400 = Color(0xFFFF494F),
        _500 = Color(0xFFFF494F),
    )

private val yellow: ColorValues =
    ColorValues(
        _100 = Color(0xFF3C3018),
        _200 = Color(0xFF735C2F),
        _300 = Color(0xFFFFC143),
        _400 = Color(0xFFFFB114),
        _500 = Color(0xFFDFB45D),
    )

/**
 * Shadow sets only _500, a black with a low alpha. Every other step is a ColorValues default.
 */
private val shadow: ColorValues =
    ColorValues(
        _500 = Color(0x12000000),
    )

private val neutralBronze = Color(0xFFE6BD90)
private val neutralSilver = Color(0xFFEFEFEF)
private val neutralGold = Color(0xFFFFD26B)
private val universalWhite = Color(0xFFF9F9F9)
private val universalDark = Color(0xFF232325)
private val universalNavyDark = Color(0xFF454548)
private val universalNavy = Color(0xFF37373A)
private val universalButtonBorderTransparent = Color.Transparent
private val universalPurple = Color(0xFFF9F9F9)

internal val emptyScheme =
    OlympicsColorPalette()

/**
 * Several single colors match neutral steps: universalDark equals neutral._100, universalNavy
 * equals neutral._200 and universalNavyDark equals neutral._400. Changing one does not update the
 * other.
 */
internal val colorScheme = OlympicsColorPalette(
    gold = neutralGold,
    silver = neutralSilver,
    bronze = neutralBronze,
    neutral = neutral,
    primary_P_E = primary,
    blue_B_E = blue,
    green_G_E = green,
    red_R_E = red,
    yellow_Y_E = yellow,
    shadow = shadow,
    primaryIconOrText = universalWhite,
    surfaceTextWhite = universalWhite,
    surfaceTextDark = universalDark,
    controlOff = universalNavyDark,
    outlinedButtonBackground = universalNavy,
    outlinedButtonBorder = universalButtonBorderTransparent,
    disciplineIcon = universalPurple,
)
