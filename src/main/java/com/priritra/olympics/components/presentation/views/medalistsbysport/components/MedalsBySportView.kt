/*
 * Draws one tappable header row for a sport discipline, with a collapsed look and an expanded
 * look. The caller owns the expanded flag and the toggle callback, so the row keeps no state of
 * its own and only redraws when `expanded` changes. Expansion swaps the pictogram URL, its tint
 * and the trailing arrow icon. Touch taps go through `clickable`, while accessibility services see
 * one button node carrying the discipline name and an expand/collapse action label, and both paths
 * call the same callback.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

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

import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.mocks.medals.swimmingSport
import com.priritra.olympics.components.presentation.composables.DisciplinePictogram
import com.priritra.olympics.components.presentation.composables.PreloadPictogram
import com.priritra.olympics.components.presentation.composables.StyledIcon
import com.priritra.olympics.components.presentation.composables.expandableBackground
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.presentation.uimodels.medalistsbysport.MedalsBySportUiModel
import com.priritra.olympics.components.vocabulary.accessibility.AccessibilityLabels

/**
 * Shows only the collapsed state, because `expanded` keeps its default of false.
 */
@MultiPreview
@Composable
private fun DisciplineMedalItemPreview() {
    MedalsBySportView(
        discipline = swimmingSport,
        tapOnDisciplineExpansion = {}
    )
}

@Composable
fun MedalsBySportView(
    discipline: MedalsBySportUiModel,
    tapOnDisciplineExpansion: () -> Unit,
    expanded: Boolean = false
) {
    // Modifier order matters here: the background and `clickable` come before `padding`, so both
    // cover the horizontal margins as well as the content.
    Row(modifier = Modifier
        .fillMaxWidth()
        .height(48.dp)
        .expandableBackground(expanded, true, false)
        .clickable { tapOnDisciplineExpansion() }
        .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin)
        .clearAndSetSemantics {
            contentDescription = discipline.name
            // The action label follows the current `expanded` value, so it changes when the row
            // toggles.
            onClick(
                label = AccessibilityLabels.expandedLabel(expanded)
            ) {
                tapOnDisciplineExpansion()
                // Returning true reports that the accessibility click was handled.
                true
            }
            role = Role.Button
        },
        horizontalArrangement =  Arrangement.spacedBy(OlympicsResultsTheme.sizes.rowHorizontalPadding),
        verticalAlignment =  Alignment.CenterVertically
    ) {
        // When expanded, the bold pictogram is tinted with the primary colour; when collapsed, the
        // regular one uses the discipline icon colour.
        DisciplinePictogram(
            url = if (expanded) {
                discipline.pictogramBold
            } else {
                discipline.pictogram
            },
            tint = if (expanded) {
                OlympicsResultsTheme.colors.primaryIconOrText
            } else{
                OlympicsResultsTheme.colors.disciplineIcon
            }
        )
        // Always gets the bold URL, the same one `DisciplinePictogram` shows once the row is
        // expanded, whatever the current state.
        PreloadPictogram(url = discipline.pictogramBold)
        StyledText(
            text = discipline.name,
            modifier = Modifier
                .weight(1f),
            style = OlympicsResultsTheme.typography.label
        )
        val icon = if(expanded) {
            OlympicsResultsTheme.icons.collapseIcon
        }else {
            OlympicsResultsTheme.icons.arrowDown
        }
        StyledIcon(
            icon = icon,
            modifier = Modifier
                .size(OlympicsResultsTheme.sizes.iconSize),
            label = null
        )
    }
}
