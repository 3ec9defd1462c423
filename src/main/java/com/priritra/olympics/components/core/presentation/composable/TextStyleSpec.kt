/*
 * Immutable text style together with its line rules. toTextStyle turns the styling fields into a
 * Compose TextStyle, while maxLines and softWrap stay behind for StyledText to pass to Text
 * itself. The defaults are 14sp, one line and wrapping on, with colour, height, spacing and
 * alignment left unspecified. withBold returns a copy, never a changed instance.
 */
package com.priritra.olympics.components.core.presentation.composable

import androidx.compose.runtime.Immutable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * A text style of the results theme together with the line rules StyledText applies (how many
 * lines, whether to wrap). Unset colour and alignment fall back to what the text inherits.
 */
@Immutable
data class TextStyleSpec(
    val fontSize: TextUnit = 14.sp,
    val lineHeight: TextUnit = TextUnit.Unspecified,
    val fontWeight: FontWeight? = null,
    val fontFamily: FontFamily? = null,
    val color: Color = Color.Unspecified,
    val textAlign: TextAlign = TextAlign.Unspecified,
    val maxLines: Int = 1,
    val softWrap: Boolean = true,
    val fontStyle: FontStyle? = null,
    val letterSpacing: TextUnit = TextUnit.Unspecified,
    val textDecoration: TextDecoration? = null,
) {
    /**
     * maxLines and softWrap have no place in TextStyle and are left out. Null or Unspecified
     * fields stay unset in the result.
     */
    fun toTextStyle(): TextStyle = TextStyle(
        color = color,
        fontSize = fontSize,
        fontWeight = fontWeight,
        fontFamily = fontFamily,
        lineHeight = lineHeight,
        textAlign = textAlign,
        fontStyle = fontStyle,
        letterSpacing = letterSpacing,
        textDecoration = textDecoration,
    )

    /** The same style in bold when [bold] is set, unchanged otherwise. */
    fun withBold(bold: Boolean): TextStyleSpec = if (bold) copy(fontWeight = FontWeight.Bold) else this
}
