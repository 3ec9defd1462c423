package com.priritra.olympics.components.presentation.theme

import androidx.compose.ui.graphics.Color

/**
 * Every slot has a default, so the no-argument constructor gives the full palette and copy() can
 * swap single colours. Hex literals are ARGB: the first byte is alpha, so 0xFF means opaque. Each
 * ColorValues fills only the shades listed; which value the others take depends on ColorValues'
 * own defaults. The shadow shade500 has alpha 0x12, about 7% opacity (18/255), so it tints
 * whatever lies under it rather than covering it. Several slots repeat a value from a scale:
 * primaryIconOrText, primaryButton and outlinedButtonBorder match primary_P_E.shade400, controlOff
 * matches neutral.shade500, disciplineIcon matches neutral.shade700, and surfaceTextDark matches
 * neutral.shade1000. Changing a scale entry does not update those slots.
 */
data class OlympicsColorPalette(
    val gold: Color = Color(0xFFFCC861),
    val silver: Color = Color(0xFFE5E5E5),
    val bronze: Color = Color(0xFFDCB386),
    // gray/neutral
    val neutral: ColorValues = ColorValues(
        shade125 = Color(0xFFF9F9F9),
        shade150 = Color(0xFFF4F6F6),
        shade175 = Color(0xFFF0F2F2),
        shade200 = Color(0xFFE4EAEB),
        shade250 = Color(0xFFD4DCE8),
        shade300 = Color(0xFFC2D0D3),
        shade400 = Color(0xFF9FAFB2),
        shade500 = Color(0xFF7A8E91),
        shade600 = Color(0xFF5C737A),
        shade700 = Color(0xFF536B70),
        shade800 = Color(0xFF36484D),
        shade900 = Color(0xFF00313D),
        shade1000 = Color(0xFF001719),
    ),
    // primary Blue
    val primary_P_E: ColorValues = ColorValues(
        shade100 = Color(0xFFEBFDFF),
        shade200 = Color(0xFF21DFE2),
        shade300 = Color(0xFF22A5AB),
        shade400 = Color(0xFF01647C),
        shade500 = Color(0xFF014A5C),
    ),
    // common Blue
    val blue_B_E: ColorValues = ColorValues(
        shade100 = Color(0xFFDCECF7),
        shade200 = Color(0xFF66AEE2),
        shade300 = Color(0xFF3293D9),
        shade400 = Color(0xFF0078D0),
        shade500 = Color(0xFF005491),
    ),
    // common Green
    val green_G_E: ColorValues = ColorValues(
        shade100 = Color(0xFFD6F1E3),
        shade200 = Color(0xFF19CC8D),
        shade300 = Color(0xFF149F6E),
        shade400 = Color(0xFF0E875C),
        shade500 = Color(0xFF0D7752),
    ),
    // common Red
    val red_R_E: ColorValues = ColorValues(
        shade100 = Color(0xFFFDE2E3),
        shade200 = Color(0xFFF67E81),
        shade300 = Color(0xFFF35357),
        shade400 = Color(0xFFE71138),
        shade500 = Color(0xFFD00F32),
    ),
    // common Yellow
    val yellow_Y_E: ColorValues = ColorValues(
        shade100 = Color(0xFFFFF3D9),
        shade200 = Color(0xFFFFD072),
        shade300 = Color(0xFFFFC143),
        shade400 = Color(0xFFFFB114),
        shade500 = Color(0xFF956404),
    ),
    // overlays
    val shadow: ColorValues = ColorValues(
        shade500 = Color(0x1235426F),
    ),
    // specials
    val favourite: ColorValues = ColorValues(
        shade500 = Color(0xFF9A4980),
    ),
    val live: ColorValues = ColorValues(
        shade500 = Color(0xFFDC2C2D),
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
