/*
 * Picks the trailing icon of a text field from a shared text state. When the text is non-empty it
 * shows a tappable close icon, and when it is empty it shows a plain search icon. It reads
 * textState.value while composing, so any edit to the text recomposes it and swaps the icon.
 */
package com.priritra.olympics.components.presentation.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityVocabulary

internal class ClearButtonContent(
    private val onClear: () -> Unit,
    private val textState: MutableState<String>,
) : @Composable () -> Unit {
    /**
     * The parameters shadow the constructor properties of the same names. Clearing the state first
     * means onClear runs with the text already empty.
     */
    private fun onClearClicked(onClear: () -> Unit, textState: MutableState<String>) {
        textState.value = ""
        onClear()
    }

    @Composable
    override fun invoke() {
        if (textState.value.isNotEmpty()) {
            // indication = null removes the ripple. remember keeps one interaction source across
            // recompositions. Role.Button and the label expose the icon to accessibility as a
            // clear button.
            StyledIcon(
                icon = OlympicsResultsTheme.icons.closeIcon,
                modifier =
                    Modifier
                        .sizeIn(
                            maxWidth = OlympicsResultsTheme.sizes.iconSize,
                            maxHeight = OlympicsResultsTheme.sizes.iconSize,
                        )
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            role = Role.Button,
                            onClick = { onClearClicked(onClear, textState) },
                        ),
                label = AccessibilityVocabulary.filtersPanelClearFilterLabel,
            )
        } else {
            // The search icon has no click handler or label and is only decorative.
            StyledIcon(
                icon = OlympicsResultsTheme.icons.searchIcon,
                modifier =
                    Modifier.sizeIn(
                        maxWidth = OlympicsResultsTheme.sizes.iconSize,
                        maxHeight = OlympicsResultsTheme.sizes.iconSize,
                    ),
                color = OlympicsResultsTheme.colors.primaryIconOrText,
            )
        }
    }
}
