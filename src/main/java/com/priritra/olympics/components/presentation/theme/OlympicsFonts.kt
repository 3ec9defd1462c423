/*
 * Groups three body font families; each defaults to FontFamily.Default, so copy() can override any
 * one.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.text.font.FontFamily

data class OlympicsFonts(
    val body500: FontFamily = FontFamily.Default,
    val body600: FontFamily = FontFamily.Default,
    val body700: FontFamily = FontFamily.Default,
)
