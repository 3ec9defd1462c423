/*
 * Draws a full-width "show results" link row with a fixed label key and the results icon. Tapping
 * it passes control straight to `tapOnShowResults`. It is laid out on a tinted background that
 * spans the whole row.
 */
package com.priritra.olympics.components.presentation.views.medalistsbysport.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.priritra.olympics.components.presentation.theme.OlympicsResultsTheme
import com.priritra.olympics.components.vocabulary.UiLabelKey

@Composable
fun ShowResultsView(
    tapOnShowResults: () -> Unit
) {
    LinkView(
        translation = UiLabelKey.MEDALISTS_BY_SPORT_RESULTS_LINK_TITLE,
        icon = OlympicsResultsTheme.icons.showResultsIcon,
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = OlympicsResultsTheme.colors.primary_P_E._100)
            .padding(start = 28.dp)
            .padding(
                horizontal = OlympicsResultsTheme.sizes.rowHorizontalMargin,
                vertical = 18.dp
            ),
        tapOnLink = tapOnShowResults
    )
}
