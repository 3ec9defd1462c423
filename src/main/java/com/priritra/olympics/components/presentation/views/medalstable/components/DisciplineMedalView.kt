/*
 * Draws one full-width, 48dp row with a discipline's name and, when isExpanded is true, a trailing
 * icon. A tap on the row calls onCollapse if isExpanded is true and tapOnDiscipline otherwise. The
 * accessibility click action repeats that same choice, so touch and assistive input behave alike.
 * The row's semantics replace those of its children with a single button node named after the
 * discipline.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import androidx.compose.ui.semantics.role
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.expandableBackground
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalstable.MedalsDisciplineUiModel
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * Wraps the preview content in the theme so the theme values it reads can resolve.
 */
@MultiPreview
@Composable
private fun DefaultPreview() {
    OlympicsResultsTheme {
        DisciplineMedalViewComposables.disciplineMedalLambda()
    }
}

@Composable
fun DisciplineMedalView(
    discipline: MedalsDisciplineUiModel,
    isExpanded: Boolean,
    tapOnDiscipline: () -> Unit,
    onCollapse: () -> Unit = {},
    isSelected: Boolean = false,
    isHighlighted: Boolean = false
) {
    // Modifier order matters here: the neutral background and the tap area cover the full row,
    // while expandableBackground comes after the 16dp start padding and is therefore inset from
    // the left edge. It gets isSelected as isActive, isHighlighted or isSelected as isExpanded,
    // and a fixed true for isHighlighted.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .background(OlympicsResultsTheme.colors.neutral._100)
            .clickable { if (isExpanded) onCollapse() else tapOnDiscipline() }
            .padding(start = 16.dp)
            .expandableBackground(
                isActive = isSelected,
                isExpanded = isHighlighted || isSelected, isHighlighted = true
            )
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalPadding)
            .clearAndSetSemantics {
                contentDescription = discipline.name
                // The action label comes from AccessibilityLabels only when isExpanded is true.
                // Returning true reports the action as handled.
                onClick(
                    label = if (isExpanded) AccessibilityLabels.expandedLabel(isSelected) else ""
                ) {
                    // This must stay in step with the clickable branch above, or taps and
                    // accessibility actions would call different callbacks.
                    if (isExpanded) onCollapse() else tapOnDiscipline()
                    true
                }
                role = Role.Button
            },
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding)
    ) {
        // Weight 1f gives the name all leftover width, which pushes the icon to the row's end.
        StyledText(
            modifier = Modifier.weight(1f),
            text = discipline.name,
            style = OlympicsResultsTheme.typography.body
        )
        // A selected row shows the collapse icon and an unselected one shows the down arrow. The
        // icon's null label makes no difference to accessibility, because clearAndSetSemantics
        // already hides every child.
        if (isExpanded) {
            StyledIcon(
                icon = if (isSelected) OlympicsResultsTheme.icons.collapseIcon else OlympicsResultsTheme.icons.arrowDown,
                modifier = Modifier.size(OlympicsResultsTheme.sizes.iconSize),
                label = null
            )
        }
    }
}
