/*
 * Draws the main call-to-action button: a Material 3 OutlinedButton restyled from
 * OlympicsResultsTheme as a filled, borderless, flat button with one centred StyledText. The
 * preview installs a default ComponentsConfig in ServiceLocator before drawing the button.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.OutlinedButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.injection.ServiceLocator
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.sdk.ComponentsConfig
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview

@Composable
fun StyledPrimaryButton(modifier: Modifier = Modifier, label: UiLabelKey? = null, text: String? = null, enabled: Boolean = true, onClick: () -> Unit) {
    // The 40dp height is appended to whatever modifier the caller passes.
    val resolvedModifier = modifier.height(40.dp)
    // buttonColors, the filled-button colours, replace the outlined defaults, and border = null
    // drops the outline. The interaction source is remembered so it survives recomposition.
    OutlinedButton(onClick = onClick, modifier = resolvedModifier, enabled = enabled, shape = OlympicsResultsTheme.shapes.primaryButtonShape, colors = ButtonDefaults.buttonColors(containerColor = OlympicsResultsTheme.colors.primaryButton), elevation = null, border = null, contentPadding = PaddingValues(horizontal = 16.dp), interactionSource = remember { MutableInteractionSource() }, content = {
        StyledText(
            modifier = Modifier.weight(1f),
            text = text,
            label = label,
            style = OlympicsResultsTheme.typography.button.copy(
                color = OlympicsResultsTheme.colors.surfaceTextWhite,
                textAlign = TextAlign.Center
            )
        )
    })
}

@MultiPreview
@Composable
fun StyledPrimaryButtonPreview() {
    ServiceLocator.componentsConfig = ComponentsConfig()
    // The no-op handler is remembered so it keeps one instance across recompositions.
    val onClick = remember { {} }
    StyledPrimaryButton(
        label = UiLabelKey.CTA_APPLY_FILTERS,
        onClick = onClick
    )
}
