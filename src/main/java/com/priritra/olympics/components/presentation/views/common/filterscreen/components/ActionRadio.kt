/*
 * Draws a radio-style row for the filter screen: a themed icon followed by text, with the whole
 * row as one selectable target. The caller owns the selection state. The row only reads `selected`
 * to pick its icon and tint, and reports taps through `onSelected`, so its look changes only when
 * the caller passes a new `selected` value.
 */
package com.priritra.olympics.components.presentation.views.common.filterscreen.components

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.presentation.composable.TextStyleSpec
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.vocabulary.UiLabelKey
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

@Composable
internal fun ActionRadio(
    selected: Boolean,
    modifier: Modifier = Modifier,
    text: String? = null,
    key: UiLabelKey? = null,
    spacing: Dp = 8.dp,
    style: TextStyleSpec = OlympicsResultsTheme.typography.body,
    onSelected: () -> Unit,
) {
    // Remembered so the same interaction source survives recomposition. It goes to selectable with
    // a null indication, so taps show no ripple.
    val interactionSource = remember {
        MutableInteractionSource()
    }
    // The selectable modifier covers the whole Row, so tapping the icon, the text or the gap
    // between them triggers onSelected. Accessibility services announce the row as a single radio
    // button with its selected state.
    Row(
        modifier = modifier.selectable(
            selected = selected,
            interactionSource = interactionSource,
            indication = null,
            role = Role.RadioButton,
            onClick = { onSelected() },
        ),
        horizontalArrangement = Arrangement.spacedBy(spacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        val icon = if (selected) {
            OlympicsResultsTheme.icons.radioButtonActive
        } else {
            OlympicsResultsTheme.icons.radioButtonInactive
        }

        val iconTint = if (selected) {
            OlympicsResultsTheme.colors.primaryIconOrText
        } else {
            OlympicsResultsTheme.colors.controlOff
        }

        StyledIcon(
            icon = icon,
            modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
            color = iconTint,
        )
        // Weight 1f lets the text fill whatever width is left after the fixed-size icon and the
        // spacing.
        StyledText(
            modifier = Modifier.weight(1f),
            text = text,
            label = key,
            style = style,
        )
    }
}

@MultiPreview
@Composable
fun ActionRadioPreview() {
    ActionRadio(
        selected = true,
        text = "Action Radio",
        onSelected = {},
    )
}
