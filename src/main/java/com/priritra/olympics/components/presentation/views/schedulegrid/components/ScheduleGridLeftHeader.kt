/*
 * Draws the fixed top-left corner cell of the schedule grid, a box holding a single toggle button.
 * Its width comes from the same discipline-title width rule the rows use, fed with isExpanded and
 * hasFavouritesSelected. The button's icon reflects isExpanded, and the tap is only reported
 * through onCategoryToggle.
 */
package com.priritra.olympics.components.presentation.views.schedulegrid.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priritra.olympics.components.presentation.composables.StyledIconButton
import com.priritra.olympics.components.presentation.composables.horizontalGradient
import com.priritra.olympics.components.presentation.composables.scheduleDisciplineTitleWidth
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme

/**
 * Pinned left cell of the sticky header: as wide as the discipline titles below it, with the
 * button that shows or hides the discipline names.
 */
@Composable
fun ScheduleGridLeftHeader(
    isExpanded: Boolean,
    hasFavouritesSelected: Boolean,
    onCategoryToggle: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Both flags feed the width, so the caller must pass the same isExpanded and
    // hasFavouritesSelected the title cells get, or this corner and the column under it will not
    // line up. The solid neutral background is applied before horizontalGradient in the chain.
    Box(
        modifier = modifier
            .scheduleDisciplineTitleWidth(isExpanded, hasFavouritesSelected)
            .height(OlympicsResultsTheme.sizes.headerHeight)
            .background(OlympicsResultsTheme.colors.neutral._150)
            .horizontalGradient(),
        contentAlignment = Alignment.CenterStart
    ) {
        // The collapse icon shows while expanded and the expand icon otherwise. The button flips
        // no state itself; the new isExpanded must come back from whoever owns onCategoryToggle.
        StyledIconButton(
            icon = if (isExpanded) OlympicsResultsTheme.icons.menuCollapse else OlympicsResultsTheme.icons.menuExpand,
            onClick = onCategoryToggle,
        )
    }
}
