/*
 * Renders a table column title whose style depends on whether that column is the selected one.
 */
package com.priritra.olympics.components.presentation.views.common

import androidx.compose.runtime.Composable
import com.priritra.olympics.components.core.presentation.composable.StyledText
import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

/**
 * A column title of a table header; the column the table is sorted by ([isSelected]) shows in
 * bold primary colour.
 */
@Composable
fun TextHeader(
    labelKey: UiLabelKey,
    isSelected: Boolean = false,
) {
    // A selected header uses labelBold in primaryIconOrText; any other header uses label in
    // neutral _700. The colour is set through copy, so the base theme styles stay unchanged.
    val typography = OlympicsResultsTheme.typography
    val colors = OlympicsResultsTheme.colors
    StyledText(
        label = labelKey,
        style = if (isSelected) typography.labelBold.copy(color = colors.primaryIconOrText)
        else typography.label.copy(color = colors.neutral._700),
    )
}
