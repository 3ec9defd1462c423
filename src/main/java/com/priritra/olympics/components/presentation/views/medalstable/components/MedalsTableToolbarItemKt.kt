/*
 * Draws the medals table toolbar: a full-width row, aligned to its end, that holds a single filter
 * button. The caller owns the filter state. isFilterActive only sets how the button looks, and
 * clicks go straight to onFilterButtonClicked, so nothing is stored here. A preview shows the
 * inactive state with a no-op click handler.
 */
package com.priritra.olympics.components.presentation.views.medalstable.components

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

@Composable
fun MedalsTableToolbarItem(
    isFilterActive: Boolean,
    onFilterButtonClicked: () -> Unit
) {
    // Arrangement.End pushes the button to the trailing edge. The background comes before the
    // padding, so the padded area shares the same colour.
    Row(
        modifier = Modifier
            .background(OlympicsResultsTheme.colors.neutral._100)
            .fillMaxWidth()
            .padding(vertical = OlympicsResultsTheme.sizes.rowVerticalPadding)
            .padding(horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.CenterVertically
    ) {

        // The button's label is passed as a key, not as text, so FilterButton resolves the
        // displayed title.
        FilterButton(
            label = UiLabelKey.MEDAL_TABLE_FILTERS_PANEL_TITLE,
            isActive = isFilterActive,
            onClick = onFilterButtonClicked
        )

    }
}

@MultiPreview
@Composable
fun MedalsTableToolbarItemPreview() {
    MedalsTableToolbarItem(
        isFilterActive = false,
        onFilterButtonClicked = { }
    )
}
