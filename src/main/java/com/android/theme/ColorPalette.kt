/*
 * Six fixed, fully opaque palette colors, given as ARGB hex values and shared by theme code.
 */
package com.android.theme

import androidx.compose.ui.graphics.Color

val firstColor = Color(0xFF001F3C)

val secondColor = Color(0xFF17B7B0)

val thirdColor = Color(0xFF4D4D4D)

val fourthColor = Color(0xFFDBDBDB)

val fifthColor = Color(0xFFF2F2F2)

val sixthColor = Color(0xFF181818)
