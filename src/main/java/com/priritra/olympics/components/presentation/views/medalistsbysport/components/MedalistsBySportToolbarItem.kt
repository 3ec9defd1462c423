/*
 * Renders a full-width, right-aligned toolbar row holding one filter button for the
 * medalists-by-sport view, plus a preview of its active state.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priritra.olympics.components.core.util.MultiPreview
import com.priritra.olympics.components.presentation.composables.FilterButton
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * Previews only the active state.
 */
@MultiPreview
@Composable
private fun MedalistToolbarItemPreview() {
    MedalistsBySportToolbarItem(
        isActive = true,
        onFilterButtonClicked = { },
    )
}

/**
 * Stateless: isActive goes straight to FilterButton and clicks go to onFilterButtonClicked, so the
 * caller must update isActive after a click.
 */
@Composable
fun MedalistsBySportToolbarItem(
    isActive: Boolean,
    onFilterButtonClicked: () -> Unit,
) {
    // Padding is applied after background, so the neutral fill covers the padded area;
    // Arrangement.End pushes the button to the right edge.
    Row(modifier = Modifier.run {
        this
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxWidth()
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin)
    }, horizontalArrangement = Arrangement.End, verticalAlignment = Alignment.CenterVertically, content = {
        FilterButton(label = UiLabelKey.MEDALISTS_BY_SPORT_FILTERS_PANEL_TITLE,
            isActive = isActive,
            onClick = onFilterButtonClicked)
    })
}
