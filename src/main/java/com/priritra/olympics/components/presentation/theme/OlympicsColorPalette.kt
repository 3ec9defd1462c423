package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Every slot has a default, so the no-argument constructor gives the full palette and copy() can
 * swap single colours. Hex literals are ARGB: the first byte is alpha, so 0xFF means opaque. Each
 * ColorValues fills only the shades listed; which value the others take depends on ColorValues'
 * own defaults. The shadow _500 has alpha 0x12, about 7% opacity (18/255), so it tints
 * whatever lies under it rather than covering it. Several slots repeat a value from a scale:
 * primaryIconOrText, primaryButton and outlinedButtonBorder match primary_P_E._400, controlOff
 * matches neutral._500, disciplineIcon matches neutral._700, and surfaceTextDark matches
 * neutral._1000. Changing a scale entry does not update those slots.
 */
data class OlympicsColorPalette(
    val gold: Color = Color(0xFFFCC861),
    val silver: Color = Color(0xFFE5E5E5),
    val bronze: Color = Color(0xFFDCB386),
    // gray/neutral
    val neutral: ColorValues = ColorValues(
        _125 = Color(0xFFF9F9F9),
        _150 = Color(0xFFF4F6F6),
        _175 = Color(0xFFF0F2F2),
        _200 = Color(0xFFE4EAEB),
        _250 = Color(0xFFD4DCE8),
        _300 = Color(0xFFC2D0D3),
        _400 = Color(0xFF9FAFB2),
        _500 = Color(0xFF7A8E91),
        _600 = Color(0xFF5C737A),
        _700 = Color(0xFF536B70),
        _800 = Color(0xFF36484D),
        _900 = Color(0xFF00313D),
        _1000 = Color(0xFF001719),
    ),
    // primary Blue
    val primary_P_E: ColorValues = ColorValues(
        _100 = Color(0xFFEBFDFF),
        _200 = Color(0xFF21DFE2),
        _300 = Color(0xFF22A5AB),
        _400 = Color(0xFF01647C),
        _500 = Color(0xFF014A5C),
    ),
    // common Blue
    val blue_B_E: ColorValues = ColorValues(
        _100 = Color(0xFFDCECF7),
        _200 = Color(0xFF66AEE2),
        _300 = Color(0xFF3293D9),
        _400 = Color(0xFF0078D0),
        _500 = Color(0xFF005491),
    ),
    // common Green
    val green_G_E: ColorValues = ColorValues(
        _100 = Color(0xFFD6F1E3),
        _200 = Color(0xFF19CC8D),
        _300 = Color(0xFF149F6E),
        _400 = Color(0xFF0E875C),
        _500 = Color(0xFF0D7752),
    ),
    // common Red
    val red_R_E: ColorValues = ColorValues(
        _100 = Color(0xFFFDE2E3),
        _200 = Color(0xFFF67E81),
        _300 = Color(0xFFF35357),
        _400 = Color(0xFFE71138),
        _500 = Color(0xFFD00F32),
    ),
    // common Yellow
    val yellow_Y_E: ColorValues = ColorValues(
        _100 = Color(0xFFFFF3D9),
        _200 = Color(0xFFFFD072),
        _300 = Color(0xFFFFC143),
        _400 = Color(0xFFFFB114),
        _500 = Color(0xFF956404),
    ),
    // overlays
    val shadow: ColorValues = ColorValues(
        _500 = Color(0x1235426F),
    ),
    // specials
    val favourite: ColorValues = ColorValues(
        _500 = Color(0xFF9A4980),
    ),
    val live: ColorValues = ColorValues(
        _500 = Color(0xFFDC2C2D),
    ),
    // specials
    val primaryIconOrText: Color = Color(0xFF01647C),
    val surfaceTextWhite: Color = Color(0xFFFFFFFF),
    val surfaceTextDark: Color = Color(0xFF001719),

    // controls
    val controlOff: Color = Color(0xFF7A8E91),
    val controlOn: Color = Color(0xFFFFFFFF),

    // buttons
    val primaryButton: Color = Color(0xFF01647C),
    val outlinedButtonBackground: Color = Color(0xFFFFFFFF),
    val outlinedButtonBorder: Color = Color(0xFF01647C),

    // icons
    val disciplineIcon: Color = Color(0xFF536B70),
)
