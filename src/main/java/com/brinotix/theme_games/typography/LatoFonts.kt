/*
 * Builds Compose font families from the Games Lato ids: one family holding all six faces, where a
 * text's weight and style pick the face, and four single-face families.
 */
package com.brinotix.theme_games.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import com.brinotix.theme_games.GamesResources.FontResources

/** Lato, the Latin face of the Games typography: the whole family, and one family per face. */
val Lato = FontFamily(
    Font(FontResources.REGULAR, FontWeight.Normal),
    Font(FontResources.LIGHT, FontWeight.Light),
    Font(FontResources.MEDIUM, FontWeight.Medium),
    Font(FontResources.SEMI_BOLD, FontWeight.SemiBold),
    Font(FontResources.BOLD, FontWeight.Bold),
    Font(FontResources.ITALIC, FontWeight.Normal, FontStyle.Italic),
)

/**
 * Holds only the regular file, so bold or italic text set in it is synthesized from that file
 * rather than taken from the Lato bold or italic face.
 */
val LatoRegular = FontFamily(Font(FontResources.REGULAR, FontWeight.Normal))

val LatoMedium = FontFamily(Font(FontResources.MEDIUM, FontWeight.Medium))

val LatoBold = FontFamily(Font(FontResources.BOLD, FontWeight.Bold))

val LatoItalic = FontFamily(Font(FontResources.ITALIC, FontWeight.Normal, FontStyle.Italic))
