/*
 * Renders a text-field label as plain text in the unfocused label color and hint style, so the
 * label looks the same whatever the field's focus state.
 */
package com.android.componentscore.base.input

import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import com.android.theme.typography.TypographyStyles

internal class LabelContent(
    private val colors: TextFieldColors,
    private val typography: TypographyStyles,
    private val label: String
) {
    @Composable
    fun Content() {
        Text(
            text = label,
            color = colors.unfocusedLabelColor,
            style = typography.hintStyle()
        )
    }
}
