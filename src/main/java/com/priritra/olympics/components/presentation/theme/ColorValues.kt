/*
 * Holds a fourteen-step color scale in which every step has a default, so a palette only passes
 * the steps it uses. Several defaults are Color(0x00000000), which is fully transparent in ARGB.
 */
package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.graphics.Color

data class ColorValues(
    val _100: Color = Color(0xFFFFFFFF),
    val _125: Color = Color(0xFFFFFFFF),
    val _150: Color = Color(0xFFF4F4F6),
    val _175: Color = Color(0xFFF4F4F6),
    val _200: Color = Color(0x00000000),
    val _250: Color = Color(0x00000000),
    val _300: Color = Color(0xFFD3D3DD),
    val _400: Color = Color(0x00000000),
    val _500: Color = Color(0xFF4D5175),
    val _600: Color = Color(0x00000000),
    val _700: Color = Color(0xFF212553),
    val _800: Color = Color(0x00000000),
    val _900: Color = Color(0x00000000),
    val _1000: Color = Color(0x00000000),
)
