/*
 * Draws the outlined border of a text field through Material3's container. The caller supplies the
 * interaction source, which tells the container whether it is focused. The focused and unfocused
 * borders share one color, and the unfocused width grows once the shared text state holds any
 * text.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

internal class OutlinedContainerContent(
    private val source: MutableInteractionSource,
    private val color: Color,
    private val focusedBorderThickness: Dp,
    private val textState: MutableState<String>,
) : @Composable () -> Unit {
    /**
     * Opting in is needed because Material3 marks OutlinedTextFieldDefaults.Container as
     * experimental.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun invoke() {
        OutlinedTextFieldDefaults.Container(
            enabled = true,
            isError = false,
            interactionSource = source,
            colors =
                OutlinedTextFieldDefaults.colors(
                    focusedBorderColor = color,
                    unfocusedBorderColor = color,
                    disabledBorderColor = color.copy(alpha = 0.5f),
                ),
            shape = OlympicsResultsTheme.shapes.defaultRoundedCornerShape,
            focusedBorderThickness = focusedBorderThickness,
            unfocusedBorderThickness =
                if (textState.value.isNotEmpty()) {
                    // A field with text keeps the thicker border while unfocused, so it stays
                    // marked as filled. An empty field falls back to the regular border width.
                    OlympicsResultsTheme.sizes.thickBorderWidth
                } else {
                    OlympicsResultsTheme.sizes.borderWidth
                },
        )
    }
}
