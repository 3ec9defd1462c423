/*
 * Renders placeholder text whose style follows the field's state: input style while the field is
 * focused or already holds a value, and hint style otherwise. Focus is read from the shared
 * MutableState.
 */
package com.android.componentscore.base.input

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.android.theme.typography.TypographyStyles

internal class PlaceholderContent(
    private val placeholder: String,
    private val value: String,
    private val typography: TypographyStyles,
    private val focused: MutableState<Boolean>
) {
    @Composable
    fun Content() {
        Text(
            text = placeholder,
            style = if (focused.readFocusState() || value.isNotEmpty()) {
                typography.inputStyle()
            } else {
                typography.hintStyle()
            }
        )
    }
}
