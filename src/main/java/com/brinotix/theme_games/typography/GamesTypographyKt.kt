package com.brinotix.theme_games.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.brinotix.theme_games.GamesResources

/**
 * Font families of the Games module, each built from a single font resource.
 */
val regularFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.REGULAR
    )
)

/**
 * Each family wraps one Font with default weight and style, so asking this family for another
 * weight or style falls back to that single file.
 */
val mediumFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.MEDIUM
    )
)

val boldFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.BOLD
    )
)

val lightFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.LIGHT
    )
)

val italicFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.ITALIC
    )
)

val semiBoldFontFamily = FontFamily(
    Font(
        GamesResources.FontResources.SEMI_BOLD
    )
)

/**
 * Sans-serif font families; all of them are the platform sans-serif family.
 */
val sansSerifRegular = FontFamily.SansSerif
/**
 * These names are all FontFamily.SansSerif, so the weight and style wanted must be set on the text
 * style, not taken from the name.
 */
val sansSerifMedium = FontFamily.SansSerif
val sansSerifBold = FontFamily.SansSerif
val sansSerifLight = FontFamily.SansSerif
val sansSerifItalic = FontFamily.SansSerif
val sansSerifSemiBold = FontFamily.SansSerif

val sansSerifCondensed = FontFamily.SansSerif
