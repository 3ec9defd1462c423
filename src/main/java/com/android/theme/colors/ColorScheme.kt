/*
 * Preview palette that overrides five colour roles through constructor defaults and delegates
 * every other role to one shared default palette.
 */
package com.android.theme.colors

import androidx.compose.ui.graphics.Color

/**
 * Built once, so every ColorScheme delegates its remaining roles to this same instance.
 */
private val defaults = ColorPalette()

/**
 * A palette for previews: the default palette, with the roles a preview names set to its own
 * colours.
 */
class ColorScheme(
    override val errorColor: Color = defaults.errorColor,
    override val fieldContainer: Color = defaults.fieldContainer,
    override val olympicColor63: Color = defaults.olympicColor63,
    override val menuBoxText: Color = defaults.menuBoxText,
    override val menuBoxBackground: Color = defaults.menuBoxBackground,
) : OlympicColors by defaults
